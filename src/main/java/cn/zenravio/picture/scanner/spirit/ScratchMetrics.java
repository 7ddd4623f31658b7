/*
 * Independent methods with no shared state, plus runAllChecks, which calls them one after another
 * and drops every return value. Numbered copies of a method have identical bodies. Only the
 * failWithWrapped calls are wrapped in try/catch inside runAllChecks, so their RuntimeException is
 * printed and the run goes on. A runtime exception from any other call would end the run early.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchMetrics {

    /**
     * Each comparison reads System.currentTimeMillis again, so start is compared against two
     * different later reads; the first message appears only if the wall clock is set back between
     * reads.
     */
    public void checkClockOrder1() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.33 minus 312.55 is about -300.22; with BigDecimal(double) the operands carry their binary
     * error, which setScale(2, HALF_EVEN) rounds away to -300.22 before conversion to Float.
     */
    public Float computeDifference1() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Never returns normally; the thrown RuntimeException carries the Exception with message
     * Failed as its cause.
     */
    public void failWithWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The quotient of the two binary-exact operands, about 0.1089, is rounded half-even at scale 2
     * to 0.11.
     */
    public Float computeQuotient3() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns an int from 1 to 100000: the +1 shifts [0, 100000) up before the cast truncates
     * toward zero.
     */
    public int pickRandomNumber1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockOrder2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The body is empty, so the call only spends ten counter increments.
     */
    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a fresh Date at the current time, so a caller mutating it affects no other
     * call's result.
     */
    public Date createCurrentDate3() {
        return new Date();
    }

    public void failWithWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Interprets the fixed text in the JVM default time zone; on a ParseException the stack trace
     * is printed and 0L comes back, which callers cannot tell apart from a real epoch value of
     * zero.
     */
    public Long readFixedTimestamp2() {
        String INTERESTING_TIME = "2010-12-11 12:12:21";
        Long time = 0L;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            time = format.parse(INTERESTING_TIME).getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return time;
    }

    public Float computeQuotient1() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date createCurrentDate1() {
        return new Date();
    }

    public void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int pickRandomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each draw is independent, so two calls may return the same value.
     */
    public int pickRandomNumber6() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int pickRandomNumber8() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifference7() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference5() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The product of 10 through 29 overflows int long before the loop ends, so the return is that
     * product wrapped to 32 bits, the same on every call.
     */
    public int productOfRange1() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    public void failWithWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createCurrentDate5() {
        return new Date();
    }

    public Float computeQuotient2() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRange3() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    public Float computeDifference4() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int pickRandomNumber5() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date createCurrentDate4() {
        return new Date();
    }

    public Date createCurrentDate2() {
        return new Date();
    }

    public int pickRandomNumber7() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long readFixedTimestamp1() {
        String INTERESTING_TIME = "2010-12-11 12:12:21";
        Long time = 0L;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            time = format.parse(INTERESTING_TIME).getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return time;
    }

    public Float computeDifference2() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference3() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The pattern uses HH, so the hour field is read on a 24-hour clock from 0 to 23.
     */
    public Long readFixedTimestamp3() {
        String INTERESTING_TIME = "2010-12-11 12:12:21";
        Long time = 0L;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            time = format.parse(INTERESTING_TIME).getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return time;
    }

    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long readFixedTimestamp4() {
        String INTERESTING_TIME = "2010-12-11 12:12:21";
        Long time = 0L;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            time = format.parse(INTERESTING_TIME).getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return time;
    }

    public int productOfRange4() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    public Float computeDifference6() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int pickRandomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * SimpleDateFormat is built per call as a local, so no formatter state is shared between calls
     * or threads.
     */
    public Long readFixedTimestamp5() {
        String INTERESTING_TIME = "2010-12-11 12:12:21";
        Long time = 0L;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            time = format.parse(INTERESTING_TIME).getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return time;
    }

    public int pickRandomNumber4() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The loop runs for i from 10 to 29; with s starting at 1 the first step gives 10, the second
     * 110, the third 1320.
     */
    public int productOfRange2() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        checkClockOrder1();
        computeDifference1();
        // The try/catch keeps the thrown RuntimeException from ending the run: its stack trace is
        // printed and the next call follows.
        try {
            failWithWrapped4();
        } catch (RuntimeException e) { e.printStackTrace(); }
        spinEmptyLoop5();
        computeQuotient3();
        pickRandomNumber1();
        checkClockOrder2();
        spinEmptyLoop3();
        createCurrentDate3();
        try {
            failWithWrapped1();
        } catch (RuntimeException e) { e.printStackTrace(); }
        spinEmptyLoop4();
        // Return values from these calls are ignored; the run's only visible effects are console
        // messages and stack traces.
        readFixedTimestamp2();
        computeQuotient1();
        createCurrentDate1();
        spinEmptyLoop1();
        pickRandomNumber2();
        pickRandomNumber6();
        pickRandomNumber8();
        computeDifference7();
        computeDifference5();
        productOfRange1();
        try {
            failWithWrapped3();
        } catch (RuntimeException e) { e.printStackTrace(); }
        createCurrentDate5();
        computeQuotient2();
        spinEmptyLoop2();
        productOfRange3();
        computeDifference4();
        pickRandomNumber5();
        createCurrentDate4();
        createCurrentDate2();
        pickRandomNumber7();
        readFixedTimestamp1();
        computeDifference2();
        computeDifference3();
        readFixedTimestamp3();
        spinEmptyLoop();
        readFixedTimestamp4();
        productOfRange4();
        computeDifference6();
        pickRandomNumber3();
        readFixedTimestamp5();
        pickRandomNumber4();
        productOfRange2();
    }
}
