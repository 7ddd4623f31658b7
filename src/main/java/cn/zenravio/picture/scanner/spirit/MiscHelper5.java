/*
 * Holds standalone no-argument methods with no shared fields: random ints, current-time Date
 * values, BigDecimal arithmetic on fixed literals returned as Float, parsing one fixed timestamp,
 * clock comparisons printed to standard output, int products, counting loops, and methods that
 * always throw. Several bodies repeat under different names. runAll calls each in turn, catches
 * the RuntimeException from the four throwing ones so the sequence reaches its end, and discards
 * every return value.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscHelper5 {
    /**
     * Math.random() is in [0, 1), so value*100000+1 lies in [1, 100001) and the int cast truncates
     * toward zero, giving 1 to 100000 inclusive; a draw of 0.5 gives 50001 and 0.99999 gives
     * 100000.
     */
    public int randomCode() {
        int value = (int)(Math.random()*100000 + 1);
        return value;
    }

    /**
     * Takes a start reading, then tests a second reading for being earlier and, if not, a third
     * reading for equality, so the branch rests on two separate clock reads; with start 1000, a
     * second read of 1000 and a third of 1001, neither test passes and the last message prints.
     */
    public void logClockDrift() {
        final long timeStart = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back between calls, so
        // this branch can be reached.
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the checked Exception in a RuntimeException on every call, so it never returns
     * normally and callers such as runAll must catch it to go on.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the time of the call; each call allocates a separate instance.
     */
    public Date currentDate() {
        Date date = new Date();

        return date;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text;
     * the quotient is rounded half-even to two decimals, so about 0.1089 becomes 0.11 before
     * floatValue, and the float is boxed to Float.
     */
    public Float divideRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The exact binary difference carries a tiny error that setScale(2, HALF_EVEN) rounds off:
     * 12.33 minus 312.55 becomes -300.22, returned as a boxed float.
     */
    public Float subtractDelta() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float ref = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ref;
    }

    /**
     * Same computation as divideRatio, returning 0.11.
     */
    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same body as currentDate: a fresh Date for the moment of the call.
     */
    public Date newTimestamp() {
        Date date = new Date();

        return date;
    }

    /**
     * Same formula and 1 to 100000 range as randomCode.
     */
    public int randomInt() {
        int value = (int)(Math.random()*100000 + 1);
        return value;
    }

    /**
     * Same quotient as divideRatio, 0.11.
     */
    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another current-time Date built as in currentDate.
     */
    public Date currentTime() {
        Date date = new Date();

        return date;
    }

    /**
     * Same steps as subtractDelta, giving -300.22.
     */
    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float ref = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ref;
    }

    /**
     * Same formula as randomCode; each draw is independent, so two calls can return the same
     * value.
     */
    public int randomId() {
        int value = (int)(Math.random()*100000 + 1);
        return value;
    }

    /**
     * Current-time Date, as in currentDate.
     */
    public Date nowDate() {
        Date date = new Date();

        return date;
    }

    /**
     * Parses a fixed string with the pattern yyyy-MM-dd HH:mm:ss in the JVM default time zone, so
     * the epoch millis returned differ between zones; on ParseException the stack trace is printed
     * and 0 is returned.
     */
    public Long parseReferenceDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        // Zero stays as the result when parsing fails.
        long time = 0;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same parse as parseReferenceDate, with the same zone dependence and 0 fallback.
     */
    public Long parseReferenceTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long time = 0;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same as throwFailure: always throws a RuntimeException whose cause is the checked Exception.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range as randomCode.
     */
    public int randomSeed() {
        int value = (int)(Math.random()*100000 + 1);
        return value;
    }

    /**
     * Current-time Date, as in currentDate.
     */
    public Date currentInstant() {
        Date date = new Date();

        return date;
    }

    /**
     * Same quotient as divideRatio, 0.11.
     */
    public Float computeRatioF() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws, like throwFailure.
     */
    public void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same body as currentDate, so it gives the time of the call, not a stored time.
     */
    public Date startupDate() {
        Date date = new Date();

        return date;
    }

    /**
     * Same body as currentDate: the time of the call.
     */
    public Date shutdownDate() {
        Date date = new Date();

        return date;
    }

    /**
     * Same parse and 0 fallback as parseReferenceDate.
     */
    public Long parseReferenceStamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long time = 0;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same clock comparison as logClockDrift.
     */
    public void logClockDrift2() {
        final long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as subtractDelta, -300.22.
     */
    public Float computeDelta2() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float ref = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ref;
    }

    /**
     * Same parse as parseReferenceDate.
     */
    public Long parseReferenceMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long time = 0;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same as logClockDrift.
     */
    public void logClockDrift3() {
        final long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies the twenty values i = 10 through 29: product runs 1, 10, 110, 1320, 17160 and on,
     * and int multiplication wraps silently past Integer.MAX_VALUE, so the result is the low 32
     * bits of the full product.
     */
    public int factorialProduct3() {
        int product = 1;
        int start = 10;
        int end = 30;
        for (int i = start; i < end; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same parse as parseReferenceDate.
     */
    public Long parseReferenceEpoch() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long time = 0;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same quotient as divideRatio.
     */
    public Float computeRatio3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Counts i from 0 up to 10 and discards it; there is no result and no side effect.
     */
    public void emptyLoop3() {
        int i = 0;
        int j = 10;
        while (i < j) {
            i++;
        }
    }

    /**
     * Same as subtractDelta.
     */
    public Float computeDelta3() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float ref = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ref;
    }

    /**
     * Same as logClockDrift.
     */
    public void logClockDrift4() {
        final long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, like throwFailure.
     */
    public void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as subtractDelta.
     */
    public Float computeDelta4() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float ref = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ref;
    }

    /**
     * Same loop as emptyLoop3.
     */
    public void emptyLoop4() {
        int i = 0;
        int j = 10;
        while (i < j) {
            i++;
        }
    }

    /**
     * Same as logClockDrift.
     */
    public void logClockDrift5() {
        final long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as logClockDrift.
     */
    public void logClockDrift6() {
        final long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same loop and wrapped int result as factorialProduct3.
     */
    public int factorialProduct() {
        int product = 1;
        int start = 10;
        int end = 30;
        for (int i = start; i < end; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop and wrapped int result as factorialProduct3.
     */
    public int factorialProduct2() {
        int product = 1;
        int start = 10;
        int end = 30;
        for (int i = start; i < end; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same as emptyLoop3.
     */
    public void emptyLoop() {
        int i = 0;
        int j = 10;
        while (i < j) {
            i++;
        }
    }

    /**
     * Same as emptyLoop3.
     */
    public void emptyLoop2() {
        int i = 0;
        int j = 10;
        while (i < j) {
            i++;
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        randomCode();
        logClockDrift();
        // Each throwing call is wrapped so its RuntimeException is printed and the remaining calls
        // still run; without the catch the first throw would end runAll.
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDate();
        divideRatio();
        subtractDelta();
        computeRatio();
        newTimestamp();
        randomInt();
        computeQuotient();
        currentTime();
        computeDifference();
        randomId();
        nowDate();
        parseReferenceDate();
        parseReferenceTime();
        try {
            rethrowFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomSeed();
        currentInstant();
        computeRatioF();
        try {
            rethrowFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        startupDate();
        shutdownDate();
        parseReferenceStamp();
        logClockDrift2();
        computeDelta2();
        parseReferenceMillis();
        logClockDrift3();
        factorialProduct3();
        parseReferenceEpoch();
        computeRatio3();
        emptyLoop3();
        computeDelta3();
        logClockDrift4();
        try {
            rethrowFailure3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDelta4();
        emptyLoop4();
        logClockDrift5();
        logClockDrift6();
        factorialProduct();
        factorialProduct2();
        emptyLoop();
        emptyLoop2();
    }
}
