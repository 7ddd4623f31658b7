/*
 * Holds several groups of small independent routines whose members share identical bodies:
 * BigDecimal arithmetic rounded to two places, clock-reading comparisons that print a line,
 * checked exceptions rethrown unchecked, random integers, int products over a range, parsing a
 * fixed timestamp text, and empty loops. The class has no fields, so no method depends on another
 * or on call order. runAll invokes each method once and catches the RuntimeException that the four
 * throwing methods raise, so one run reaches every call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleCalculator3 {
    /**
     * The double constructor takes the exact binary value of each literal rather than its decimal
     * text, so the raw difference is about -300.22 plus a tiny binary error. setScale(2,
     * HALF_EVEN) rounds that error away to -300.22 before floatValue narrows it to the nearest
     * float.
     */
    public Float differenceFloat() {
        BigDecimal difference = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return difference
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }
    /**
     * Each branch condition reads the clock again instead of reusing one reading, so the tests
     * compare before against up to three different instants. At millisecond resolution,
     * back-to-back readings are often equal, so the "stood still" line is common.
     * currentTimeMillis follows the wall clock, which can be set back, and only that makes the
     * first branch reachable.
     */
    public void checkClockFour() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Wrapping the checked Exception in a RuntimeException lets the method omit a throws clause.
     * The caller receives a RuntimeException whose cause is the original and whose message is the
     * cause's toString, "java.lang.Exception: Failed".
     */
    public void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwAsRuntimeC() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call allocates a new mutable Date holding the current wall-clock time in epoch
     * milliseconds.
     */
    public Date currentDateC() {
        return new java.util.Date();
    }
    public void throwAsRuntimeB() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Math.random gives [0,1). Scaling by max gives [0,100000), adding min shifts that to
     * [1,100001), and the cast truncates toward zero, so results run from 1 to 100000. For
     * example, a draw of 0.5 yields 50001.
     */
    public int randomInt() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    /**
     * Same logic as checkClockFour; which line prints depends on timing, so the output is not
     * reproducible from run to run.
     */
    public void checkClockThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public int randomIntC() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    public Date currentDateB() {
        return new java.util.Date();
    }
    public void checkClockTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The loop body is empty and touches no state, so a call has no observable effect.
     */
    public void doNothingD() {
        for (int i = 0; i < 10; i++) {}
    }
    public int randomIntB() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    /**
     * Multiplies i from a up to b exclusive, that is 10 through 29. The running product is
     * 980179200 after 17, and multiplying by 18 passes Integer.MAX_VALUE. int multiplication wraps
     * modulo 2^32 without any error, so from then on the value is the low 32 bits of the true
     * product, read as signed.
     */
    public int productRangeD() {
        int a = 10;
        int b = 30;
        int prod = 1;
        for (int i = a; i < b; i++) {
            prod = prod * i;
        }
        return prod;
    }
    /**
     * SimpleDateFormat reads the text in the JVM default time zone, so the returned epoch
     * milliseconds differ between machines with different zones; HH takes a 24-hour hour.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = df.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException e) {
            // On a ParseException the trace goes to standard error and timestamp keeps its initial
            // 0, so the method returns 0L instead of throwing.
            e.printStackTrace();
        }
        // The primitive long is autoboxed to Long here, so this method never returns null.
        return timestamp;
    }
    public Long parseFixedTimestampC() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = df.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }
    public void doNothingC() {
        for (int i = 0; i < 10; i++) {}
    }
    public int productRangeB() {
        int a = 10;
        int b = 30;
        int prod = 1;
        for (int i = a; i < b; i++) {
            prod = prod * i;
        }
        return prod;
    }
    /**
     * With scale 2 and HALF_EVEN, 12.12 / 111.33 ≈ 0.1089, and the third decimal 8 rounds up to
     * 0.11. The scale argument lets the division finish even when the exact quotient has no
     * terminating decimal form, where the one-argument divide would throw ArithmeticException.
     */
    public Float ratioFloat() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }
    /**
     * Same logic as checkClockFour, with its own fresh clock readings.
     */
    public void checkClockFive() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public int productRangeC() {
        int a = 10;
        int b = 30;
        int prod = 1;
        for (int i = a; i < b; i++) {
            prod = prod * i;
        }
        return prod;
    }
    /**
     * A new SimpleDateFormat is built on every call, so no formatter instance is shared between
     * calls or threads.
     */
    public Long parseFixedTimestampB() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = df.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }
    /**
     * Same computation as differenceFloat; the float result is the nearest binary float to
     * -300.22, not that decimal exactly.
     */
    public Float differenceRounded() {
        BigDecimal difference = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return difference
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }
    /**
     * The throw inside try is caught at once by its own catch and rethrown, so the method can
     * never return normally.
     */
    public void throwAsRuntimeA() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * floatValue turns the scaled 0.11 into the nearest float, so it prints as 0.11 but is stored
     * as a nearby binary value.
     */
    public Float ratioFloatB() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }
    /**
     * prod starts at 1, the multiplicative identity; if a were not below b the loop would not run
     * and 1 would be returned.
     */
    public int productRangeA() {
        int a = 10;
        int b = 30;
        int prod = 1;
        for (int i = a; i < b; i++) {
            prod = prod * i;
        }
        return prod;
    }
    public Float ratioFloatC() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }
    public Float ratioFloatD() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }
    public Float ratioFloatE() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }
    public Long parseFixedTimestampD() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = df.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }
    public void checkClockOne() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockSix() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Two calls in quick succession can hold equal times, since Date keeps only millisecond
     * resolution.
     */
    public Date currentDate() {
        return new java.util.Date();
    }
    public Long parseFixedTimestampA() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = df.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }
    /**
     * Math.random draws from one generator shared across the JVM, so calls from any thread advance
     * the same sequence.
     */
    public int randomIntE() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    public Date currentDateD() {
        return new java.util.Date();
    }
    public Long parseFixedTimestampE() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = df.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }
    /**
     * i is local to the loop, so nothing survives the call.
     */
    public void doNothingE() {
        for (int i = 0; i < 10; i++) {}
    }
    public void doNothing() {
        for (int i = 0; i < 10; i++) {}
    }
    public Long parseFixedTimestampF() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = df.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }
    public Long parseFixedTimestampG() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = df.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }
    public int randomIntD() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }
    public void doNothingB() {
        for (int i = 0; i < 10; i++) {}
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every return value in runAll is discarded, so its only lasting effects are what the
        // called methods print to standard output and standard error.
        differenceFloat();
        checkClockFour();
        try {
            throwAsRuntime();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwAsRuntimeC();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentDateC();
        try {
            throwAsRuntimeB();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomInt();
        checkClockThree();
        randomIntC();
        currentDateB();
        checkClockTwo();
        doNothingD();
        randomIntB();
        productRangeD();
        // The parse methods handle ParseException themselves and return 0 on failure, so, unlike
        // the throwAsRuntime calls, they need no try here.
        parseFixedTimestamp();
        parseFixedTimestampC();
        doNothingC();
        productRangeB();
        ratioFloat();
        checkClockFive();
        productRangeC();
        parseFixedTimestampB();
        differenceRounded();
        try {
            throwAsRuntimeA();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        ratioFloatB();
        productRangeA();
        ratioFloatC();
        ratioFloatD();
        ratioFloatE();
        parseFixedTimestampD();
        checkClockOne();
        checkClockSix();
        currentDate();
        parseFixedTimestampA();
        randomIntE();
        currentDateD();
        parseFixedTimestampE();
        doNothingE();
        doNothing();
        parseFixedTimestampF();
        parseFixedTimestampG();
        randomIntD();
        // With no fields in the class, reordering these calls would change only the order of
        // printed output, not any method's result.
        doNothingB();
    }
}
