/*
 * Collects independent, self-contained computations: wrapping a checked exception, reading the
 * current time, comparing successive clock reads, fixed BigDecimal arithmetic converted to Float,
 * parsing a fixed timestamp, drawing a random int, empty loops and a wrapping integer product. The
 * class has no fields, so the methods share no state and may be called in any order. Many methods
 * repeat another body exactly under a suffixed name, and each such variant returns or throws what
 * its base method does.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DummyCalculations {
    /**
     * Throws a checked Exception inside the try and wraps it at once, so every call ends in a
     * RuntimeException whose cause carries the message Failed; it never returns normally.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the clock reading at that moment; nothing is cached
     * between calls.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Each comparison takes a fresh clock read against the first one, so the branch depends on
     * later samples; with millisecond resolution the equal branch is common when all reads fall in
     * the same millisecond, and the only effect is a line on standard output.
     */
    public void checkClock() {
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
     * BigDecimal(double) keeps the exact binary value of each double literal rather than its
     * decimal text; the quotient, about 0.10886, is rounded half-even to scale 2, giving 0.11 and
     * then 0.11f.
     */
    public Float divideFloat() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * The difference of about -300.22 carries a long tail from the binary doubles; setScale(2)
     * with half-even rounding trims it to -300.22 before the float conversion.
     */
    public Float subtractFloat() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        BigDecimal result = b1.subtract(b2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same as currentDate: a new Date per call.
     */
    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * Identical to divideFloat, yielding 0.11f.
     */
    public Float divideFloatAlt() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Identical to divideFloat, yielding 0.11f.
     */
    public Float divideFloatB() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * The formatter parses in the JVM default time zone, so the epoch milliseconds returned differ
     * between zones; on a ParseException the trace is printed and the initial 0 is returned.
     */
    public Long parseFixedTime() {
        String dateInString = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long timeValue = 0L;
        try {
            date = formatter.parse(dateInString);
            timeValue = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeValue;
    }

    /**
     * Same wrapping as throwWrapped; the call always ends in a RuntimeException.
     */
    public void throwWrappedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps as subtractFloat, giving about -300.22f.
     */
    public Float subtractFloatAlt() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        BigDecimal result = b1.subtract(b2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as divideFloat, returning 0.11f.
     */
    public Float divideFloatC() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClock; output goes to standard out only.
     */
    public void checkClockAlt() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideFloatD() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Duplicate of parseFixedTime, including the default-zone dependence and the 0 fallback.
     */
    public Long parseFixedTimeAlt() {
        String dateInString = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long timeValue = 0L;
        try {
            date = formatter.parse(dateInString);
            timeValue = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeValue;
    }

    public void checkClockB() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same rounding subtraction as subtractFloat.
     */
    public Float subtractFloatB() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        BigDecimal result = b1.subtract(b2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockC() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateB() {
        return new Date();
    }

    public void throwWrappedH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    /**
     * Math.random lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to a value from 1 through 100000.
     */
    public int randomInt() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Runs ten empty iterations and has no observable effect.
     */
    public void loopNoop() {
        for (int i=0; i<10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29; the true product far exceeds the int range, so two's-complement
     * multiplication wraps and the value returned is that product modulo 2^32 read as a signed
     * int, the same on every call.
     */
    public int factorialInt() {
        int result = 1;
        for (int i=10; i<30; i++) {
            result *= i;
        }
        return result;
    }

    public void loopNoopAlt() {
        for (int i=0; i<10; i++) {

        }
    }

    public void loopNoopB() {
        for (int i=0; i<10; i++) {

        }
    }

    public void loopNoopC() {
        for (int i=0; i<10; i++) {

        }
    }

    public void loopNoopD() {
        for (int i=0; i<10; i++) {

        }
    }

    public void loopNoopE() {
        for (int i=0; i<10; i++) {

        }
    }

    public void loopNoopF() {
        for (int i=0; i<10; i++) {

        }
    }

    /**
     * Same wrapped product as factorialInt.
     */
    public int factorialIntAlt() {
        int result = 1;
        for (int i=10; i<30; i++) {
            result *= i;
        }
        return result;
    }

    public int factorialIntB() {
        int result = 1;
        for (int i=10; i<30; i++) {
            result *= i;
        }
        return result;
    }

    public int factorialIntC() {
        int result = 1;
        for (int i=10; i<30; i++) {
            result *= i;
        }
        return result;
    }

    public int factorialIntD() {
        int result = 1;
        for (int i=10; i<30; i++) {
            result *= i;
        }
        return result;
    }

    public void loopNoopG() {
        for (int i=0; i<10; i++) {

        }
    }

    public void loopNoopH() {
        for (int i=0; i<10; i++) {

        }
    }

    public void loopNoopI() {
        for (int i=0; i<10; i++) {

        }
    }
}
