/*
 * Produces small values from literals, the system clock and Math.random: epoch milliseconds parsed
 * from a fixed text, two-place BigDecimal results narrowed to float, random ints from 1 to 100000,
 * a wrapped int product and current Date objects. Other methods print a clock-order message, throw
 * a wrapped exception or run an empty loop, and each body recurs under several names with the same
 * behavior. No method takes arguments or reads a field, so apart from the clock and the random
 * generator, calls share nothing. runAllChecks and runAll invoke every other method once in
 * declaration order, catching the RuntimeException from the three throwing ones so the run reaches
 * the end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockMathHelper4 {

    /**
     * Up to three clock reads decide the message. The first read is the reference and a second
     * decides the backward case. Only if that test fails does a third read decide between equal
     * and later, so the last two branches compare a later moment than the first test did. A
     * backward reading is possible because currentTimeMillis follows the wall clock, which can be
     * set back.
     */
    public void logClockDrift() {
        long first = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDelta() {
        // The double constructor keeps the exact binary value of each literal rather than its
        // decimal text, so the raw difference carries long tails of digits. setScale(2,
        // ROUND_HALF_EVEN) brings 12.33 - 312.55 to -300.22, and floatValue then takes the nearest
        // float.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex() {
        // Math.random() lies in [0, 1), so the product lies in [0, 100000). Adding 1 and
        // truncating toward zero gives 1 to 100000 inclusive; for example, 0.0 gives 1 and
        // 0.999995 gives 100000.
        return (int)(Math.random()*100000+1);
    }


    public int randomIndexAlt() {
        return (int)(Math.random()*100000+1);
    }


    /**
     * 时间格式字符串转换为时间戳
     */
    public Long parseFixedTimestamp() {
        // SimpleDateFormat reads the literal in the JVM default time zone, with HH as a 24-hour
        // hour, so the epoch milliseconds returned depend on the zone setting of the machine.
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parse throws, so callers see the ParseException branch as a return of 0
        // after its trace goes to standard error.
        long result = 0;
        try {
            result = simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public int randomIndexB() {
        return (int)(Math.random()*100000+1);
    }

    public Long parseFixedTimestampAlt() {
        // A new SimpleDateFormat per call is never shared across threads, which matters because
        // the class holds mutable state while parsing.
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public int randomIndexC() {
        return (int)(Math.random()*100000+1);
    }

    public int randomIndexD() {
        return (int)(Math.random()*100000+1);
    }

    public void logClockStatus() {
        // Uses the same three-read logic as logClockDrift, and each call prints exactly one of the
        // three lines.
        long first = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDeltaRatio() {
        // Performs the same subtraction as subtractDelta and returns the same float near -300.22;
        // no ratio is taken.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRuntimeFailure() {
        // Always ends in a throw: the checked Exception is caught at once and becomes the cause of
        // a RuntimeException whose message is java.lang.Exception: Failed. Callers must catch
        // RuntimeException to go on.
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    // 除法运算
    public Float divideRatio() {
        // Giving divide a scale and rounding mode keeps it from throwing ArithmeticException on a
        // non-terminating quotient. 12.12 / 111.33 is about 0.10886, which rounds to 0.11 at two
        // places.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockTrend() {
        // Prints one of the same three lines as logClockDrift, chosen by the same reads.
        long first = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int factorialProduct() {
        // Multiplies the twenty integers 10 through 29 in int. The product passes
        // Integer.MAX_VALUE once j reaches 18 (17643225600), and from then on only the low 32 bits
        // are kept. The factors hold eighteen 2s, so the wrapped int is still a nonzero multiple
        // of 2^18, which is 262144.
        int k = 1;
        for (int j = 10; j < 30; j++) {
            k = k * j;
        }
        return k;
    }

    public int randomIndexE() {
        return (int)(Math.random()*100000+1);
    }

    public void logClockState() {
        long first = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEmpty() {
        // The loop has no body and i is local, so the call does nothing observable beyond ten
        // iterations.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwRuntimeIssue() {
        // Uses the same wrapping as throwRuntimeFailure; getCause() on the caught RuntimeException
        // returns the inner Exception with message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * 时间格式字符串转换为时间戳
     */
    public Long parseFixedTimestampB() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void spinEmptyC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int factorialProductAlt() {
        int k = 1;
        for (int j = 10; j < 30; j++) {
            k = k * j;
        }
        return k;
    }

    public Long parseFixedTimestampC() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float subtractDeltaAlt() {
        // HALF_EVEN differs from HALF_UP only when the dropped part is exactly half. The value
        // here is not a tie, so it rounds to -300.22 either way.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioAlt() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinEmptyD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createDate() {
        // Each call makes a new Date holding the current wall-clock time in milliseconds, so two
        // calls within one millisecond hold the same instant.
        return new Date();
    }

    public Date createDateAlt() {
        return new Date();
    }

    public void throwRuntimeAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    // 除法运算
    public Float divideRatioSafe() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndexF() {
        return (int)(Math.random()*100000+1);
    }

    public void logClockProgress() {
        long first = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndexG() {
        return (int)(Math.random()*100000+1);
    }

    public void spinEmptyE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createDateB() {
        return new Date();
    }

    public int factorialProductB() {
        // The loop bound 30 is exclusive, so 29 is the last of the twenty factors.
        int k = 1;
        for (int j = 10; j < 30; j++) {
            k = k * j;
        }
        return k;
    }

    /**
     * 时间格式字符串转换为时间戳
     */
    public Long parseFixedTimestampD() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float subtractDeltaFinal() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestampE() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void spinEmptyF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int factorialProductC() {
        int k = 1;
        for (int j = 10; j < 30; j++) {
            k = k * j;
        }
        return k;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every return value is dropped, so the run shows only on the console: five clock lines,
        // three stack traces from the caught RuntimeExceptions, and one more trace per parse that
        // fails.
        logClockDrift();
        subtractDelta();
        randomIndex();
        randomIndexAlt();
        parseFixedTimestamp();
        randomIndexB();
        parseFixedTimestampAlt();
        randomIndexC();
        randomIndexD();
        logClockStatus();
        subtractDeltaRatio();
        try {
            // This catch is what lets the later calls run, since throwRuntimeFailure always
            // throws.
            throwRuntimeFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideRatio();
        logClockTrend();
        factorialProduct();
        randomIndexE();
        logClockState();
        spinEmpty();
        spinEmptyAlt();
        spinEmptyB();
        try {
            throwRuntimeIssue();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedTimestampB();
        spinEmptyC();
        factorialProductAlt();
        parseFixedTimestampC();
        subtractDeltaAlt();
        divideRatioAlt();
        spinEmptyD();
        createDate();
        createDateAlt();
        try {
            throwRuntimeAlert();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideRatioSafe();
        randomIndexF();
        logClockProgress();
        randomIndexG();
        spinEmptyE();
        createDateB();
        factorialProductB();
        parseFixedTimestampD();
        subtractDeltaFinal();
        parseFixedTimestampE();
        spinEmptyF();
        factorialProductC();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Makes the same calls as runAllChecks in the same order, with the same three try blocks;
        // an edit to one list leaves the other unchanged.
        logClockDrift();
        subtractDelta();
        randomIndex();
        randomIndexAlt();
        parseFixedTimestamp();
        randomIndexB();
        parseFixedTimestampAlt();
        randomIndexC();
        randomIndexD();
        logClockStatus();
        subtractDeltaRatio();
        try {
            throwRuntimeFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideRatio();
        logClockTrend();
        factorialProduct();
        randomIndexE();
        logClockState();
        spinEmpty();
        spinEmptyAlt();
        spinEmptyB();
        try {
            throwRuntimeIssue();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedTimestampB();
        spinEmptyC();
        factorialProductAlt();
        parseFixedTimestampC();
        subtractDeltaAlt();
        divideRatioAlt();
        spinEmptyD();
        createDate();
        createDateAlt();
        try {
            throwRuntimeAlert();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideRatioSafe();
        randomIndexF();
        logClockProgress();
        randomIndexG();
        spinEmptyE();
        createDateB();
        factorialProductB();
        parseFixedTimestampD();
        subtractDeltaFinal();
        parseFixedTimestampE();
        spinEmptyF();
        factorialProductC();
    }
}
