/*
 * Standalone demonstration methods that read the system clock, parse a fixed timestamp, create
 * Date objects, draw random integers, do BigDecimal arithmetic on values built from double
 * literals, multiply a range of ints, run empty loops and throw wrapped exceptions. The methods
 * take no arguments and share no fields, so the order of calls changes only the printed output and
 * the clock readings. runAll drives every method in sequence and catches the three that throw.
 * Many methods have identical bodies and differ only by their letter suffix.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerTaskThree {
    /**
     * Takes one reading and compares it with fresh readings. Each System.currentTimeMillis() call
     * is separate, so the equality test sees a later reading than the less-than test, and a tick
     * between the two tests sends control to the last branch. The first branch runs only if the
     * wall clock is set back between reads. Two reads inside the same millisecond print the middle
     * message.
     */
    public void compareSystemClock() {
        long curr = System.currentTimeMillis();

        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses with the default locale and default time zone, so the returned epoch milliseconds
     * differ between devices in different zones. A ParseException is printed and leaves date null,
     * which turns into 0L.
     */
    public Long parseFixedDateA() {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return date != null ? date.getTime() : 0L;
    }

    /**
     * Returns a new Date stamped with the time of this call; each call allocates its own instance.
     */
    public Date currentDateA() {
        Date date = new Date();

        return date;
    }

    /**
     * Math.random() lies in [0, 1), so the product lies in [0, 100000); adding 1 and truncating
     * gives 1 to 100000 inclusive. For example, 0.123456 gives 12345.6 + 1 = 12346.6, which casts
     * to 12346.
     */
    public int randomSixDigitA() {
        return ((int) (Math.random() * 100000 + 1));
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text. The quotient, about 0.1089, still rounds at scale 2 with HALF_EVEN to 0.11, so this
     * returns 0.11f.
     */
    public Float divideRatioA() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same clock comparison as compareSystemClock.
     */
    public void inspectClock() {
        long curr = System.currentTimeMillis();

        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as parseFixedDateA; each call builds its own SimpleDateFormat, so no formatter is
     * shared between methods.
     */
    public Long parseFixedDateB() {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return date != null ? date.getTime() : 0L;
    }

    /**
     * Same as parseFixedDateA.
     */
    public Long parseFixedDateC() {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return date != null ? date.getTime() : 0L;
    }

    /**
     * Same computation as divideRatioA, returning 0.11f.
     */
    public Float divideRatioB() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same clock comparison as compareSystemClock.
     */
    public void reviewClock() {
        long curr = System.currentTimeMillis();

        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDateA.
     */
    public Date currentDateB() {
        Date date = new Date();

        return date;
    }

    public Long parseFixedDateD() {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return date != null ? date.getTime() : 0L;
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
     * "Failed". Wrapping makes the exception unchecked, so the method needs no throws clause.
     */
    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedDateE() {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return date != null ? date.getTime() : 0L;
    }

    /**
     * Same clock comparison as compareSystemClock.
     */
    public void verifyClockMonotonic() {
        long curr = System.currentTimeMillis();

        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long curr = System.currentTimeMillis();

        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void testClockDirection() {
        long curr = System.currentTimeMillis();

        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateC() {
        Date date = new Date();

        return date;
    }

    public Long parseFixedDateF() {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return date != null ? date.getTime() : 0L;
    }

    /**
     * Same range as randomSixDigitA: 1 to 100000.
     */
    public int randomSixDigitB() {
        return ((int) (Math.random() * 100000 + 1));
    }

    public Float divideRatioC() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Long parseFixedDateG() {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return date != null ? date.getTime() : 0L;
    }

    public Date currentDateD() {
        Date date = new Date();

        return date;
    }

    public Date currentDateE() {
        Date date = new Date();

        return date;
    }

    public int randomSixDigitC() {
        return ((int) (Math.random() * 100000 + 1));
    }

    public Float divideRatioD() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Date currentDateF() {
        Date date = new Date();

        return date;
    }

    public Date currentDateG() {
        Date date = new Date();

        return date;
    }

    public int randomSixDigitD() {
        return ((int) (Math.random() * 100000 + 1));
    }

    /**
     * 12.33 − 312.55 is about −300.22. setScale(2, HALF_EVEN) cuts the long binary expansion of
     * the double operands to two decimals, giving −300.22, which is returned as the nearest float.
     */
    public Float subtractRatioA() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float divideRatioE() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same as subtractRatioA.
     */
    public Float subtractRatioB() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same as throwWrappedA.
     */
    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Multiplies the ints 10 through 29, twenty factors in all. The running product first leaves
     * int range when i reaches 18: 980179200 × 18 exceeds 2^31 − 1. Java int multiplication then
     * keeps only the low 32 bits at each step, and the method returns those bits.
     */
    public int productFrom10A() {
        int robot = 1;
        for (int i = 10; i < 30; i++) {
            robot = robot * i;
        }

        return robot;
    }

    /**
     * Same body as productFrom10A, so it returns the same value.
     */
    public int productFrom10B() {
        int robot = 1;
        for (int i = 10; i < 30; i++) {
            robot = robot * i;
        }

        return robot;
    }

    public int productFrom10C() {
        int robot = 1;
        for (int i = 10; i < 30; i++) {
            robot = robot * i;
        }

        return robot;
    }

    public int productFrom10D() {
        int robot = 1;
        for (int i = 10; i < 30; i++) {
            robot = robot * i;
        }

        return robot;
    }

    public int productFrom10E() {
        int robot = 1;
        for (int i = 10; i < 30; i++) {
            robot = robot * i;
        }

        return robot;
    }

    public int productFrom10F() {
        int robot = 1;
        for (int i = 10; i < 30; i++) {
            robot = robot * i;
        }

        return robot;
    }

    /**
     * Runs ten empty iterations and has no observable effect.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same as idleLoopA.
     */
    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productFrom10G() {
        int robot = 1;
        for (int i = 10; i < 30; i++) {
            robot = robot * i;
        }

        return robot;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every return value below is discarded. The visible effects are the clock messages on
        // standard output and the stack traces printed by the catch blocks or by a failed parse.
        compareSystemClock();
        parseFixedDateA();
        currentDateA();
        randomSixDigitA();
        divideRatioA();
        inspectClock();
        parseFixedDateB();
        parseFixedDateC();
        divideRatioB();
        reviewClock();
        currentDateB();
        parseFixedDateD();
        try {
            throwWrappedA();
        } catch (RuntimeException e) {
            // throwWrappedA always throws; the remaining calls still run.
            e.printStackTrace();
        }
        parseFixedDateE();
        verifyClockMonotonic();
        checkClockOrder();
        testClockDirection();
        currentDateC();
        parseFixedDateF();
        randomSixDigitB();
        divideRatioC();
        parseFixedDateG();
        currentDateD();
        currentDateE();
        randomSixDigitC();
        divideRatioD();
        currentDateF();
        currentDateG();
        randomSixDigitD();
        subtractRatioA();
        divideRatioE();
        subtractRatioB();
        try {
            throwWrappedB();
        } catch (RuntimeException e) {
            // throwWrappedB always throws; the remaining calls still run.
            e.printStackTrace();
        }
        try {
            throwWrappedC();
        } catch (RuntimeException e) {
            // throwWrappedC always throws; the remaining calls still run.
            e.printStackTrace();
        }
        // Each product call recomputes the same int and drops it.
        productFrom10A();
        productFrom10B();
        productFrom10C();
        productFrom10D();
        productFrom10E();
        productFrom10F();
        idleLoopA();
        idleLoopB();
        productFrom10G();
    }
}
