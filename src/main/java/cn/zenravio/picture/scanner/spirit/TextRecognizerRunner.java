/*
 * Bundles self-contained computations, each repeated with an identical body under several letter
 * suffixes: a wrapping int product, a BigDecimal difference and quotient rounded to two places, a
 * parse of one fixed date string, clock comparisons, random ints, current dates, empty loops and
 * an always-thrown wrapped exception. No method reads or writes a field, so each works only on its
 * own locals and the calls can happen in any order. run() calls each method once and drops every
 * return value, catching the two wrapped failures so the calls after them still execute.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TextRecognizerRunner {

    /**
     * Multiplies the twenty ints 10 through 29. That product is far beyond Integer.MAX_VALUE, and
     * Java int arithmetic wraps without error, so the returned value is the true product reduced
     * to 32 signed bits, not the mathematical result.
     */
    public int factorialProductA() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    /**
     * Runs ten iterations with an empty body, so it has no observable effect and returns nothing.
     */
    public void emptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * BigDecimal(double) takes the exact binary value of each literal, not its decimal text, so
     * 12.33 minus 312.55 is a long fraction near -300.22. setScale(2, HALF_EVEN) rounds it to
     * -300.22, and floatValue yields the nearest float, boxed as a Float.
     */
    public Float computeDifferenceA() {
        float difference = (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                                                                                     .floatValue();
        return difference;
    }

    /**
     * Parses a fixed string that matches the pattern and returns epoch milliseconds.
     * SimpleDateFormat interprets the string in the JVM's default time zone, so the number differs
     * between zones. If ParseException were thrown, the trace is printed and 0 is returned.
     */
    public Long parseFixedTimestampA() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestampA = 0;
        try {
            timestampA = simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestampA;
    }

    /**
     * Records start, then reads the clock again for each comparison, so the two tests compare
     * start against different readings. The first message prints only if the clock stepped
     * backwards. The middle one prints when the later reading still equals start, which happens
     * when the reads share a millisecond. Otherwise the last message prints.
     */
    public void printTimeComparisonA() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");

            else
                System.out.println("Ok, time still moving forward");
    }

    /**
     * Builds a new SimpleDateFormat on every call. That class keeps mutable parsing state, so a
     * fresh instance avoids sharing one formatter between calls or threads.
     */
    public Long parseFixedTimestampB() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestampB = 0;
        try {
            timestampB = simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestampB;
    }

    /**
     * Returns a new Date holding the moment of the call; each call creates its own instance.
     */
    public Date currentDateA() {
        Date dateA = new Date();
        return dateA;
    }

    public void emptyLoopB() {
        for (int i0 = 0; i0 < 10; i0++) {
        }
    }

    public Float computeDifferenceB() {
        float difference = (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                                                                                     .floatValue();
        return difference;
    }

    /**
     * Math.random() gives a double in [0, 1). Scaling by 100000 and adding 1 gives [1, 100001),
     * and the int cast truncates toward zero, so results range from 1 to 100000 inclusive; for
     * example, 0.5 becomes 50001.
     */
    public int randomIntA() {
        int randomIntA = (int)(Math.random() * 100000 + 1);
        return randomIntA;
    }

    public int factorialProductB() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    /**
     * Divides the exact binary values of 12.12 and 111.33, applying scale 2 and HALF_EVEN inside
     * the division itself, so the quotient of about 0.1089 becomes 0.11 and is returned as a boxed
     * Float.
     */
    public Float computeQuotientA() {
        float quotientA = (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return quotientA;
    }

    public int randomIntB() {
        int randomIntB = (int)(Math.random() * 100000 + 1);
        return randomIntB;
    }

    public void emptyLoopC() {
        for (int i1 = 0; i1 < 10; i1++) {
        }
    }

    public int factorialProductC() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public void emptyLoopD() {
        for (int i2 = 0; i2 < 10; i2++) {
        }
    }

    public void printTimeComparisonB() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");

            else
                System.out.println("Ok, time still moving forward");
    }

    public Long parseFixedTimestampC() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestampC = 0;
        try {
            timestampC = simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestampC;
    }

    public Long parseFixedTimestampD() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestampD = 0;
        try {
            timestampD = simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestampD;
    }

    public int randomIntC() {
        int randomIntC = (int)(Math.random() * 100000 + 1);
        return randomIntC;
    }

    /**
     * Always ends by throwing. The checked Exception raised in the try is caught at once and
     * rethrown wrapped in an unchecked RuntimeException. Callers therefore need no throws clause,
     * but they must catch RuntimeException to carry on, as run() does.
     */
    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printTimeComparisonC() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");

            else
                System.out.println("Ok, time still moving forward");
    }

    public void emptyLoopE() {
        for (int i3 = 0; i3 < 10; i3++) {
        }
    }

    public void printTimeComparisonD() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");

            else
                System.out.println("Ok, time still moving forward");
    }

    public void printTimeComparisonE() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");

            else
                System.out.println("Ok, time still moving forward");
    }

    public Float computeQuotientB() {
        float quotientB = (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return quotientB;
    }

    public int factorialProductD() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public Float computeQuotientC() {
        float quotientC = (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return quotientC;
    }

    public Date currentDateB() {
        Date dateB = new Date();
        return dateB;
    }

    public Float computeDifferenceC() {
        float difference = (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                                                                                     .floatValue();
        return difference;
    }

    public void emptyLoopF() {
        for (int i4 = 0; i4 < 10; i4++) {
        }
    }

    public int factorialProductE() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public void emptyLoopG() {
        for (int i5 = 0; i5 < 10; i5++) {
        }
    }

    public Float computeQuotientD() {
        float quotientD = (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return quotientD;
    }

    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoopH() {
        for (int i6 = 0; i6 < 10; i6++) {
        }
    }

    public Float computeQuotientE() {
        float quotientE = (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return quotientE;
    }

    public Date currentDateC() {
        Date dateC = new Date();
        return dateC;
    }

    public Float computeDifferenceD() {
        float difference = (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                                                                                     .floatValue();
        return difference;
    }

    public Float computeQuotientF() {
        float quotientF = (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
        return quotientF;
    }

    public Long parseFixedTimestampE() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestampE = 0;
        try {
            timestampE = simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestampE;
    }

    public Date currentDateD() {
        Date dateD = new Date();
        return dateD;
    }

    public int factorialProductF() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // Every return value is discarded; only the clock-comparison messages and any printed
        // stack traces leave visible output.
        factorialProductA();
        emptyLoopA();
        computeDifferenceA();
        parseFixedTimestampA();
        printTimeComparisonA();
        parseFixedTimestampB();
        currentDateA();
        emptyLoopB();
        computeDifferenceB();
        randomIntA();
        factorialProductB();
        computeQuotientA();
        randomIntB();
        emptyLoopC();
        factorialProductC();
        emptyLoopD();
        printTimeComparisonB();
        parseFixedTimestampC();
        parseFixedTimestampD();
        randomIntC();
        // Without this catch, the RuntimeException from throwWrappedFailureA would end run() early
        // and skip every call below it; printing the trace lets the sequence continue.
        try {
            throwWrappedFailureA();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        printTimeComparisonC();
        emptyLoopE();
        printTimeComparisonD();
        printTimeComparisonE();
        computeQuotientB();
        factorialProductD();
        computeQuotientC();
        currentDateB();
        computeDifferenceC();
        emptyLoopF();
        factorialProductE();
        emptyLoopG();
        computeQuotientD();
        // throwWrappedFailureB always throws too, and catching it here keeps the remaining eight
        // calls running.
        try {
            throwWrappedFailureB();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        emptyLoopH();
        computeQuotientE();
        currentDateC();
        computeDifferenceD();
        computeQuotientF();
        parseFixedTimestampE();
        currentDateD();
        factorialProductF();
    }
}
