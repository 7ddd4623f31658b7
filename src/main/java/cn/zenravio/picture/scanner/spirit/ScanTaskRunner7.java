/*
 * Holds a set of methods that take no arguments and share no fields, each repeating one of a few
 * fixed bodies: an empty loop, a wrapped exception, a random int, the current Date, a BigDecimal
 * division or subtraction of constant doubles, an overflowing int product, a parse of a fixed date
 * string, or a clock comparison. runAll calls every one of these methods once. Because no method
 * touches shared state, call order changes no result, only the order of printed output; only the
 * random, date and clock methods vary from call to call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanTaskRunner7 {

    /**
     * Runs ten empty iterations with no observable effect; spinLoop1 through spinLoop7 all have
     * this body.
     */
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed"; the local catch only converts the checked type, so callers need no throws clause.
     */
    public void throwRuntime4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * it to an int from 1 to 100000 inclusive; for example 0.123456789 gives 12346.6789, returned
     * as 12346.
     */
    public int randomInt6() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns a new Date for the moment of the call, at millisecond precision.
     */
    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * The double constructor keeps the exact binary values of 12.12 and 111.33, but dividing to
     * scale 2 with half-even rounding absorbs that tiny error: about 0.10886 rounds to 0.11,
     * returned as the float nearest 0.11.
     */
    public Float computeRatio1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRuntime1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate1() {
        return new Date();
    }

    /**
     * Each comparison reads the clock again, so the else-if tests a later reading than the first
     * test did; the first branch runs only if the wall clock is set back between reads, and the
     * second only when the third read still falls in t1's millisecond.
     */
    public void checkClockMonotonic3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomInt2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeRatio4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * SimpleDateFormat parses in the JVM default time zone, so the returned epoch milliseconds
     * depend on that setting; had parsing thrown, the trace would be printed and 0 returned. A new
     * formatter per call means no instance is shared between threads.
     */
    public Long parseFixedTime2() {
        long parsedTs = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            parsedTs = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTs;
    }

    public Long parseFixedTime4() {
        long parsedTs = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            parsedTs = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTs;
    }

    /**
     * Subtracting the exact binary expansions of 12.33 and 312.55 gives about -300.22 with error
     * only in far decimal places, which setScale(2, HALF_EVEN) removes, so the result is the float
     * nearest -300.22.
     */
    public Float computeDifference1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRuntime2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic: the running product is 980179200 after 17 and
     * first exceeds Integer.MAX_VALUE at 18, so it wraps modulo 2^32. The true product, 29!/9! or
     * about 2.4e25, contains exactly eighteen factors of two, so the wrapped result is a nonzero
     * multiple of 2^18.
     */
    public int productLoop1() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productLoop2() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public void checkClockMonotonic1() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseFixedTime1() {
        long parsedTs = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            parsedTs = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTs;
    }

    public Float computeRatio5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRuntime5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwRuntime3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwRuntime6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt5() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productLoop3() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public Long parseFixedTime3() {
        long parsedTs = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            parsedTs = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTs;
    }

    public int randomInt3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomInt4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate5() {
        return new Date();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        spinLoop6();
        spinLoop7();
        // Each throwRuntime call is wrapped so its printed stack trace does not stop the sequence;
        // every return value is discarded, so the only visible output is the clock methods' lines
        // and these traces.
        try { throwRuntime4(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt6();
        currentDate3();
        currentDate4();
        computeRatio1();
        try { throwRuntime1(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio2();
        computeRatio3();
        currentDate1();
        checkClockMonotonic3();
        randomInt1();
        randomInt2();
        computeRatio4();
        checkClockMonotonic4();
        spinLoop1();
        parseFixedTime2();
        parseFixedTime4();
        computeDifference1();
        computeDifference2();
        computeDifference3();
        try { throwRuntime2(); } catch (RuntimeException e) { e.printStackTrace(); }
        productLoop1();
        productLoop2();
        checkClockMonotonic1();
        spinLoop2();
        parseFixedTime1();
        computeRatio5();
        try { throwRuntime5(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockMonotonic2();
        spinLoop3();
        spinLoop4();
        try { throwRuntime3(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate2();
        spinLoop5();
        try { throwRuntime6(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt5();
        productLoop3();
        parseFixedTime3();
        randomInt3();
        randomInt4();
        currentDate5();
    }
}
