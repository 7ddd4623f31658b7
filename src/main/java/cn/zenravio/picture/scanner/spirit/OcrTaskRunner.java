/*
 * Self-contained methods that each read the clock, do fixed decimal arithmetic, parse one fixed
 * timestamp literal, draw a random integer, throw a wrapped exception or run an empty loop. There
 * are no fields and no shared state. Many methods repeat an identical body under a different name.
 * runAllChecks calls them one after another, discards every return value and catches the
 * RuntimeException from each throwing method so the sequence reaches its end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OcrTaskRunner {
    /**
     * Reads the clock once, then up to twice more. The second read alone decides the backwards
     * branch and a separate third read decides the equal branch, so the last branch runs whenever
     * neither holds. Exactly one line goes to standard output.
     */
    public void logTimeOrder() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference() {
        double total = 12.33;
        double products = 312.55;
        // BigDecimal(double) keeps the exact binary value of each literal, so the raw difference
        // is only close to -300.22. Rounding to two places half-even gives -300.22, and floatValue
        // then returns the nearest float.
        return new BigDecimal(total).subtract(new BigDecimal(products)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeScaledRatio() {
        double total = 12.12;
        double products = 111.33;
        // Divides with scale 2 and half-even rounding: 12.12 / 111.33 is about 0.1089, which
        // rounds to 0.11.
        return new BigDecimal(total).divide(new BigDecimal(products), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a
     * RuntimeException carrying it as cause, so no throws clause is needed. The wrapper's message
     * is the cause's toString, ending in Failed.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read clock comparison as logTimeOrder.
     */
    public void checkClock() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int generateRandomId() {
        // Math.random() lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates to 1
        // through 100000; for example, 0.5 gives 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate() {
        return new Date();
    }

    public void reportTimeFlow() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseReferenceTime() {
        // No time zone is set, so the fixed literal is read in the JVM default zone and the
        // returned epoch milliseconds differ between devices in different zones.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millsecond = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millsecond = date.getTime();
        } catch (ParseException e) {
            // A parse failure is only printed; millsecond keeps its initial 0, so 0 is returned.
            e.printStackTrace();
        }
        return millsecond;
    }

    /**
     * Same 1 to 100000 range as generateRandomId.
     */
    public int nextRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeGap() {
        double total = 12.33;
        double products = 312.55;
        // Same computation as computeDifference, giving about -300.22.
        return new BigDecimal(total).subtract(new BigDecimal(products)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millsecond = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millsecond = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millsecond;
    }

    public Float computeFactor() {
        double total = 12.12;
        double products = 111.33;
        return new BigDecimal(total).divide(new BigDecimal(products), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Identical to parseReferenceTime, including the default-zone reading and the 0 result on
     * failure.
     */
    public Long parseBaseTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millsecond = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millsecond = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millsecond;
    }

    public Date getNow() {
        return new Date();
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeUnitRatio() {
        double total = 12.12;
        double products = 111.33;
        return new BigDecimal(total).divide(new BigDecimal(products), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as logTimeOrder; the printed line depends only on the reads.
     */
    public void watchTime() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotient() {
        double total = 12.12;
        double products = 111.33;
        return new BigDecimal(total).divide(new BigDecimal(products), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeShare() {
        double total = 12.12;
        double products = 111.33;
        return new BigDecimal(total).divide(new BigDecimal(products), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Like throwWrappedFailure, always throws a RuntimeException whose cause has the message
     * Failed.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Float computeOffset() {
        double total = 12.33;
        double products = 312.55;
        return new BigDecimal(total).subtract(new BigDecimal(products)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDelta() {
        double total = 12.33;
        double products = 312.55;
        // Another copy of the subtraction in computeDifference, rounded half-even to about
        // -300.22.
        return new BigDecimal(total).subtract(new BigDecimal(products)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseStartTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millsecond = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millsecond = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millsecond;
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Truncates into 1 through 100000; 0.99999 gives 99999 plus 1, which is 100000.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeShortfall() {
        double total = 12.33;
        double products = 312.55;
        return new BigDecimal(total).subtract(new BigDecimal(products)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void printTimeState() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same literal and default-zone parse as parseReferenceTime, so within one zone these methods
     * all return one value.
     */
    public Long parseSampleTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millsecond = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millsecond = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millsecond;
    }

    /**
     * Ten iterations with an empty body and no observable effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 into an int. That product exceeds the int range, so each
     * multiplication wraps modulo 2^32 and only the low 32 bits of the full product are returned.
     */
    public int computeProduct() {
        int result = 1;
        int count = 10;
        for (int i = count; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void skipLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop and same result as computeProduct.
     */
    public int computeFactorial() {
        int result = 1;
        int count = 10;
        for (int i = count; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        // Like the other empty loops, ten iterations and nothing else.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Order affects only the console: the clock methods print their lines in this sequence,
        // interleaved with stack traces from the guarded calls.
        logTimeOrder();
        computeDifference();
        computeScaledRatio();
        // Each throwing method has its own try, so its stack trace is printed and the remaining
        // calls still run; five calls are guarded this way.
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClock();
        generateRandomId();
        currentDate();
        reportTimeFlow();
        // Parse failures are handled inside the parse methods, so these calls return 0 rather than
        // throw.
        parseReferenceTime();
        nextRandomNumber();
        computeGap();
        parseFixedTimestamp();
        computeFactor();
        parseBaseTime();
        getNow();
        randomNumber();
        randomIndex();
        computeUnitRatio();
        watchTime();
        computeQuotient();
        computeShare();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        getCurrentDate();
        computeOffset();
        try { throwRuntimeError(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDelta();
        parseStartTime();
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomValue();
        computeShortfall();
        printTimeState();
        try { failOperation(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkTimeDirection();
        parseSampleTime();
        // The loops and the product methods have no side effects, and their results are discarded
        // here.
        idleLoop();
        computeProduct();
        skipLoop();
        computeFactorial();
        pauseLoop();
        runEmptyLoop();
        delayLoop();
        spinLoop();
        waitLoop();
    }
}
