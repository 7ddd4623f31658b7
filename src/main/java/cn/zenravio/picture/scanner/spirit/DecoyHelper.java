/*
 * Collects methods that take no arguments and compute throwaway values from constants, the system
 * clock or Math.random; others spin through empty loops, print a clock comparison or throw. No
 * method reads or writes a field, so instances share no state and calls can come in any order.
 * Return values carry nothing from one method to another. Many methods repeat another's body word
 * for word under a different name, so a change to one leaves its copies as they were.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DecoyHelper {
    /**
     * Multiplies 10 through 29 in int arithmetic. The running product is 980179200 after i = 17
     * and passes the int range at i = 18, so from there Java wraps it, keeping only the low 32
     * bits of the full product.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Both operands are built from doubles, so they carry the binary approximation of each
     * literal. divide keeps scale 2 with rounding mode 6, which is half-even, so about 0.108866
     * becomes 0.11 before the conversion to float.
     */
    public Float ratioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Math.random() stays in [0, 1), so the expression lies in [1, 100001) and the truncating cast
     * yields whole numbers 1 through 100000.
     */
    public int randomIndex() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Parses a fixed literal with the JVM's default time zone, so the returned epoch milliseconds
     * shift with that zone; on a ParseException the trace is printed and 0 is returned instead.
     */
    public Long parseEpochMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Always ends by throwing. The checked Exception is wrapped in a RuntimeException, so callers
     * need no throws clause and can reach the original through getCause().
     */
    public void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and has no observable effect.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Long parseBaseline() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Returns a new Date for the moment of the call; each call gives a separate mutable object.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * 12.33 minus 312.55 is about -300.22; setScale(2, 6) rounds half-even to two places, and the
     * result is then narrowed to float.
     */
    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public void noopLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Takes one clock reading, then reads the clock again inside each condition, so the equality
     * test compares against a third reading; exactly one of three messages goes to standard
     * output. currentTimeMillis follows the wall clock and can move backwards when the system
     * clock is adjusted, which is the only way into the first branch.
     */
    public void checkClockOrder() {
        long currMilliSecond = System.currentTimeMillis();
        if (System.currentTimeMillis() < currMilliSecond) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currMilliSecond) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockTicks() {
        long currMilliSecond = System.currentTimeMillis();
        if (System.currentTimeMillis() < currMilliSecond) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currMilliSecond) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int factorialSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomOffset() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCode() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float ratioQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int randomTicket() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSeed() {
        // 取1-100000的随机整数
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long parseReferenceTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Same loop as productRange; no input varies, so it returns the same wrapped int on every
     * call.
     */
    public int productSequence() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date systemDate() {
        return new Date();
    }

    public Date today() {
        return new Date();
    }

    public Long parseSampleTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float differenceScaled() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void compareClockTicks() {
        long currMilliSecond = System.currentTimeMillis();
        if (System.currentTimeMillis() < currMilliSecond) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currMilliSecond) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitIdle() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void emptySpin() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Date wallClockDate() {
        return new Date();
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Never returns normally. The wrapper's message is taken from the cause's toString, so it
     * reads as the Exception class name followed by "Failed".
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date bootDate() {
        return new Date();
    }

    public void clockDrift() {
        long currMilliSecond = System.currentTimeMillis();
        if (System.currentTimeMillis() < currMilliSecond) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currMilliSecond) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClock() {
        long currMilliSecond = System.currentTimeMillis();
        if (System.currentTimeMillis() < currMilliSecond) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currMilliSecond) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioScaled() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Ten empty iterations with no result; the loop variable is local and nothing outside the
     * method changes.
     */
    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
