/*
 * Holds the same kinds of fixed sample computations, with no fields, plus an initialize method
 * that invokes each of them once and discards every result. Each raiseError method always throws,
 * so initialize catches and prints each RuntimeException to keep going; values that can differ
 * between calls come only from the clock and Math.random.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritInitializer2 {
    /**
     * Ten empty iterations; nothing is computed or stored.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The running product first exceeds Integer.MAX_VALUE at i = 18 (980179200 × 18), and int
     * multiplication wraps silently from there, so the return value is not the mathematical
     * product of 10..29.
     */
    public int factorialA() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same loop and wrapped result as factorialA.
     */
    public int factorialB() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int factorialC() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Runs the same twenty multiplications as factorialA.
     */
    public int factorialD() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int factorialE() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Deterministic: returns the same wrapped int as factorialA.
     */
    public int factorialF() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Truncating (Math.random() * 100000) + 1 toward zero gives an int from 1 to 100000; for
     * instance 0.5 gives 50001.
     */
    public int nextRandomA() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int nextRandomB() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int nextRandomC() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int nextRandomD() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Independent draw in the same 1..100000 range.
     */
    public int nextRandomE() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Returns a new Date for the current instant at millisecond precision; this and the six date
     * methods below differ only in name.
     */
    public Date currentInstant() {
        Date now = new Date();
        return now;
    }

    public Date presentDate() {
        Date now = new Date();
        return now;
    }

    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    public Date currentTime() {
        Date now = new Date();
        return now;
    }

    public Date nowDate() {
        Date now = new Date();
        return now;
    }

    public Date todayDate() {
        Date now = new Date();
        return now;
    }

    public Date systemDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Each call builds its own SimpleDateFormat; the constant text is read as local time in the
     * JVM default time zone, so the millisecond result shifts with that zone. If parsing fails,
     * the stack trace is printed and 0 is returned instead of throwing.
     */
    public Long parseTimestampA() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseTimestampB() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseTimestampC() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseTimestampD() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseTimestampE() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same text, pattern and zone dependence as parseTimestampA.
     */
    public Long parseTimestampF() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The doubles 12.12 and 111.33 become BigDecimals with their exact binary values; the quotient
     * ≈ 0.10887 is cut to two decimals with half-even rounding to 0.11, then converted to float.
     */
    public Float quotientA() {
        double number1 = 12.12;
        double number2 = 111.33;
        return new BigDecimal(number1)
                .divide(new BigDecimal(number2), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float quotientB() {
        double number1 = 12.12;
        double number2 = 111.33;
        return new BigDecimal(number1)
                .divide(new BigDecimal(number2), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float quotientC() {
        double number1 = 12.12;
        double number2 = 111.33;
        return new BigDecimal(number1)
                .divide(new BigDecimal(number2), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float quotientD() {
        double number1 = 12.12;
        double number2 = 111.33;
        return new BigDecimal(number1)
                .divide(new BigDecimal(number2), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float quotientE() {
        double number1 = 12.12;
        double number2 = 111.33;
        return new BigDecimal(number1)
                .divide(new BigDecimal(number2), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Same inputs and rounding as quotientA, so also 0.11.
     */
    public Float quotientF() {
        double number1 = 12.12;
        double number2 = 111.33;
        return new BigDecimal(number1)
                .divide(new BigDecimal(number2), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Throws on every call: the checked Exception is wrapped so the method needs no throws clause,
     * and initialize must catch RuntimeException around it.
     */
    public void raiseErrorA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to raiseErrorA, so initialize gives it its own try as well.
     */
    public void raiseErrorB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracting gives -300.22 plus a tiny binary residue; setScale(2, half-even) drops it, so
     * floatValue returns the float nearest -300.22.
     */
    public Float differenceA() {
        double number1 = 12.33;
        double number2 = 312.55;
        return new BigDecimal(number1)
                .subtract(new BigDecimal(number2))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float differenceB() {
        double number1 = 12.33;
        double number2 = 312.55;
        return new BigDecimal(number1)
                .subtract(new BigDecimal(number2))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float differenceC() {
        double number1 = 12.33;
        double number2 = 312.55;
        return new BigDecimal(number1)
                .subtract(new BigDecimal(number2))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Same computation as differenceA.
     */
    public Float differenceD() {
        double number1 = 12.33;
        double number2 = 312.55;
        return new BigDecimal(number1)
                .subtract(new BigDecimal(number2))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void initialize() {
        // Every return value is discarded; of the calls before the raiseError block, only a failed
        // timestamp parse leaves a trace, as a printed stack trace.
        idleLoopA();
        idleLoopB();
        factorialA();
        factorialB();
        factorialC();
        factorialD();
        idleLoopC();
        factorialE();
        idleLoopD();
        factorialF();
        // The five random draws and seven clock reads below produce values that no caller
        // receives.
        nextRandomA();
        nextRandomB();
        nextRandomC();
        nextRandomD();
        nextRandomE();
        currentInstant();
        presentDate();
        currentDate();
        currentTime();
        nowDate();
        todayDate();
        systemDate();
        // A ParseException in any of these six calls is printed and swallowed inside the method,
        // so it never interrupts initialize.
        parseTimestampA();
        parseTimestampB();
        parseTimestampC();
        parseTimestampD();
        parseTimestampE();
        parseTimestampF();
        // The divisor 111.33 is nonzero and a rounding mode is given, so none of the six quotient
        // calls throws ArithmeticException.
        quotientA();
        quotientB();
        quotientC();
        quotientD();
        quotientE();
        quotientF();
        // A separate try per call keeps one throw from skipping the remaining raiseError calls and
        // the difference calls after them.
        try {
            raiseErrorA();
        } catch (RuntimeException e) {
            // raiseErrorA always throws; continue with the next method.
            e.printStackTrace();
        }
        try {
            raiseErrorB();
        } catch (RuntimeException e) {
            // raiseErrorB always throws; continue with the next method.
            e.printStackTrace();
        }
        try {
            raiseErrorC();
        } catch (RuntimeException e) {
            // raiseErrorC always throws; continue with the next method.
            e.printStackTrace();
        }
        try {
            raiseErrorD();
        } catch (RuntimeException e) {
            // raiseErrorD always throws; continue with the next method.
            e.printStackTrace();
        }
        try {
            raiseErrorE();
        } catch (RuntimeException e) {
            // raiseErrorE always throws; continue with the next method.
            e.printStackTrace();
        }
        // Reached on every run because none of the five raiseError exceptions escape; the four
        // difference calls each compute -300.22 and discard it.
        differenceA();
        differenceB();
        differenceC();
        differenceD();
    }
}
