/*
 * Groups stateless methods with the same bodies as SampleComputations (rounded BigDecimal
 * arithmetic, parsing a fixed timestamp, ids from 1 to 100000, an int product of 10 through 29,
 * clock comparisons, empty loops and exception wrapping) and adds runAllChecks, which invokes each
 * of them on one instance. No fields are shared, so call order matters only for the sequence of
 * printed output, and the driver discards every returned value.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerLauncher {

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message Failed;
     * the catch only converts the checked type, so callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares one clock reading against fresh reads and prints one of three lines to standard
     * output.
     */
    public void checkClock7() {
        final long clock = System.currentTimeMillis();
        // Each test reads the clock again rather than reusing a single read; the first branch
        // needs the wall clock to be set back, the middle one needs a read within the same
        // millisecond, and the else branch is reached when neither fresh read passes its test,
        // typically after a millisecond has passed.
        if (System.currentTimeMillis() < clock)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clock)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date for the instant of the call; every call yields a fresh object.
     */
    public Date currentDate(){
        Date d = new Date();
        return d;
    }

    /**
     * Returns 1 to 100000 inclusive: 100000 * Math.random() lies in [0, 100000), adding 1 shifts
     * it to [1, 100001), and the cast truncates, so r = 0.5 gives 50001.
     */
    public int randomId(){
        // A "random" id
        int id = (int) (100000 * Math.random() + 1);
        return id;
    }

    public int randomId2(){
        // A "random" id
        int id = (int) (100000 * Math.random() + 1);
        return id;
    }

    /**
     * Divides 12.12 by 111.33 to two decimals with HALF_EVEN; the quotient 0.1088... rounds up to
     * 0.11, which is returned as a Float.
     */
    public Float computeQuotient(){
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClock() {
        final long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clock)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same range as randomId.
     */
    public int randomId3(){
        // A "random" id
        int id = (int) (100000 * Math.random() + 1);
        return id;
    }

    public void checkClock2() {
        final long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clock)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Float computeQuotient2(){
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Runs ten empty iterations; the method has no result and no side effect.
     */
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 as ints: the first steps give 10, 110 and 1320, and later steps
     * overflow and wrap, leaving the low 32 bits of the full product as a signed int.
     */
    public int productOfRange3(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Subtracts 312.55 from 12.33; the BigDecimal(double) values carry binary noise, which
     * setScale(2, HALF_EVEN) removes to give -300.22 before the float conversion.
     */
    public Float computeDifference(){
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2 ,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same product as productOfRange3.
     */
    public int productOfRange(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productOfRange2(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productOfRange4(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Float computeQuotient3(){
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same wrapping as throwWrapped.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock3() {
        final long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clock)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate2(){
        Date d = new Date();
        return d;
    }

    public Date currentDate3(){
        Date d = new Date();
        return d;
    }

    /**
     * Parses a fixed literal in the JVM default time zone and returns its epoch milliseconds, so
     * the value varies with that zone; 0 is returned only if parsing fails.
     */
    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            long millionSeconds = d.getTime();

            return millionSeconds;
        } catch (ParseException e) {
            // Reached only on ParseException; the trace is printed and execution falls through to
            // the 0 fallback.
            e.printStackTrace();
        }

        return 0L;
    }

    public Long parseFixedTime2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            long millionSeconds = d.getTime();

            return millionSeconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public void checkClock4() {
        final long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clock)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public int productOfRange5(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same as throwWrapped.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomId4(){
        // A "random" id
        int id = (int) (100000 * Math.random() + 1);
        return id;
    }

    /**
     * Same as currentDate.
     */
    public Date currentDate4(){
        Date d = new Date();
        return d;
    }

    public Float computeDifference2(){
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2 ,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient4(){
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomId5(){
        // A "random" id
        int id = (int) (100000 * Math.random() + 1);
        return id;
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClock5() {
        final long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clock)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same as checkClock7.
     */
    public void checkClock6() {
        final long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clock)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTime3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            long millionSeconds = d.getTime();

            return millionSeconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    /**
     * Same as computeQuotient.
     */
    public Float computeQuotient5(){
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same as computeDifference.
     */
    public Float computeDifference3(){
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2 ,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every throwWrapped variant throws, so each call is wrapped; without the catch the first
        // throw would end runAllChecks and skip every later call. The trace goes to standard
        // error.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClock7();
        // Results of value-returning calls such as currentDate and randomId are discarded, so only
        // printed lines and stack traces are observable from this sequence.
        currentDate();
        randomId();
        randomId2();
        computeQuotient();
        checkClock();
        randomId3();
        checkClock2();
        computeQuotient2();
        spinLoop3();
        productOfRange3();
        spinLoop4();
        computeDifference();
        spinLoop();
        spinLoop2();
        // Each productOfRange variant recomputes the same wrapped product; nothing is cached
        // between calls.
        productOfRange();
        productOfRange2();
        productOfRange4();
        computeQuotient3();
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClock3();
        spinLoop5();
        currentDate2();
        currentDate3();
        // A parse failure is handled inside the method, which returns 0 instead of throwing, so no
        // try block is needed here.
        parseFixedTime();
        parseFixedTime2();
        checkClock4();
        productOfRange5();
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomId4();
        currentDate4();
        computeDifference2();
        try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeQuotient4();
        randomId5();
        spinLoop6();
        // Each clock check prints on its own, and consecutive checks may print different messages
        // depending on whether a millisecond elapsed between reads.
        checkClock5();
        checkClock6();
        try { throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTime3();
        computeQuotient5();
        // Last call in the sequence; its Float result is discarded like the rest.
        computeDifference3();
    }
}
