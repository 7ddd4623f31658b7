/*
 * Gathers standalone no-argument methods with no shared fields: current-time Date values, random
 * ints from 1 to 100000, BigDecimal quotient and difference rounded to two decimals and returned
 * as Float, parsing one fixed timestamp, clock readings printed to standard output, int products,
 * counting loops, and methods that always throw. Many bodies repeat under different names.
 * runSamples calls them in turn, printing and continuing past the four throwing ones, and ignores
 * their results.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleHelper4 {
    /**
     * Builds a new Date set to the time of the call; each call returns a separate object.
     */
    public Date currentDate() {
        Date date = new Date();

        return date;
    }

    /**
     * Math.random() is below 1, so casting value*100000+1 yields 1 to 100000; a draw of 0.25 gives
     * 25001.
     */
    public int randomInt() {
        int value = (int)(Math.random()*100000 + 1);
        return value;
    }

    /**
     * Reads the clock up to three times: the first sets timeStart, the second is tested for being
     * earlier, the third for being equal; if the millisecond changes between the second and third
     * reading, e.g. 500, 500, 501, the final message prints.
     */
    public void logClockDrift() {
        final long timeStart = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set back, so this branch is
        // reachable.
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * BigDecimal(double) captures each literal's exact binary value; dividing to scale 2 with
     * half-even rounding turns about 0.1089 into 0.11, which floatValue returns as a boxed Float.
     */
    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The checked Exception is rethrown wrapped in RuntimeException, so every call ends in an
     * exception that callers must catch to continue.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDate.
     */
    public Date nowDate() {
        Date date = new Date();

        return date;
    }

    /**
     * The exact binary difference of 12.33 and 312.55 carries a small error that setScale(2,
     * HALF_EVEN) rounds off, giving -300.22.
     */
    public Float subtractDelta() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float ref = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ref;
    }

    /**
     * Parses a fixed string with yyyy-MM-dd HH:mm:ss in the JVM default time zone, so the epoch
     * millis depend on that zone; on ParseException the trace is printed and the initial 0 is
     * returned.
     */
    public Long parseReferenceDate() {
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
     * Identical to parseReferenceDate.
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
     * Same as currentDate.
     */
    public Date currentTime() {
        Date date = new Date();

        return date;
    }

    /**
     * Same as subtractDelta: -300.22.
     */
    public Float subtractDelta2() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float ref = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ref;
    }

    /**
     * Same clock test as logClockDrift.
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
     * Another current-time Date.
     */
    public Date currentStamp() {
        Date date = new Date();

        return date;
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
     * Multiplies the twenty values 10 to 29 into an int: 1, 10, 110, 1320, 17160 and so on; once
     * past Integer.MAX_VALUE the multiplication wraps, keeping only the low 32 bits.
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
     * Current-time Date, like currentDate.
     */
    public Date currentInstant() {
        Date date = new Date();

        return date;
    }

    /**
     * Same product and wrapping as factorialProduct.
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
     * Same quotient as computeQuotient, 0.11.
     */
    public Float divideRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws, like throwFailure.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as factorialProduct.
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
     * Always throws, like throwFailure.
     */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns 0.11, as computeQuotient does.
     */
    public Float divideRatio2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse, zone dependence and 0 fallback as parseReferenceDate.
     */
    public Long parseBaseDate() {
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
     * Same 1 to 100000 range as randomInt.
     */
    public int randomInt2() {
        int value = (int)(Math.random()*100000 + 1);
        return value;
    }

    /**
     * Same as factorialProduct.
     */
    public int factorialProduct4() {
        int product = 1;
        int start = 10;
        int end = 30;
        for (int i = start; i < end; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same as parseReferenceDate.
     */
    public Long parseBaseTime() {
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
     * Same as randomInt.
     */
    public int randomInt3() {
        int value = (int)(Math.random()*100000 + 1);
        return value;
    }

    /**
     * Same as subtractDelta.
     */
    public Float subtractDelta3() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float ref = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ref;
    }

    /**
     * Same as randomInt.
     */
    public int randomInt4() {
        int value = (int)(Math.random()*100000 + 1);
        return value;
    }

    /**
     * Increments i from 0 until it reaches 10; nothing is returned or stored.
     */
    public void emptyLoop() {
        int i = 0;
        int j = 10;
        while (i < j) {
            i++;
        }
    }

    /**
     * Same as computeQuotient.
     */
    public Float divideRatio5() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Current-time Date.
     */
    public Date currentMoment() {
        Date date = new Date();

        return date;
    }

    /**
     * Same as randomInt.
     */
    public int randomInt5() {
        int value = (int)(Math.random()*100000 + 1);
        return value;
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop2() {
        int i = 0;
        int j = 10;
        while (i < j) {
            i++;
        }
    }

    /**
     * Current-time Date.
     */
    public Date currentMoment2() {
        Date date = new Date();

        return date;
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop3() {
        int i = 0;
        int j = 10;
        while (i < j) {
            i++;
        }
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop4() {
        int i = 0;
        int j = 10;
        while (i < j) {
            i++;
        }
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop5() {
        int i = 0;
        int j = 10;
        while (i < j) {
            i++;
        }
    }

    /**
     * Same as randomInt.
     */
    public int randomInt6() {
        int value = (int)(Math.random()*100000 + 1);
        return value;
    }

    /**
     * Always throws, like throwFailure.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as computeQuotient.
     */
    public Float divideRatio3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as subtractDelta.
     */
    public Float subtractDelta4() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float ref = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ref;
    }

    /** Calls this class's methods in the order they are written. */
    public void runSamples() {
        // Return values are discarded; the printed clock messages and stack traces are the only
        // visible effects of this sequence.
        currentDate();
        randomInt();
        logClockDrift();
        computeQuotient();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            // Expected: throwFailure always throws.
            e.printStackTrace();
        }
        nowDate();
        subtractDelta();
        parseReferenceDate();
        parseReferenceTime();
        currentTime();
        subtractDelta2();
        logClockDrift2();
        currentStamp();
        logClockDrift3();
        factorialProduct();
        logClockDrift4();
        currentInstant();
        factorialProduct2();
        divideRatio();
        try {
            throwFailure2();
        } catch (RuntimeException e) {
            // Expected: throwFailure2 always throws.
            e.printStackTrace();
        }
        factorialProduct3();
        try {
            throwFailure3();
        } catch (RuntimeException e) {
            // Expected: throwFailure3 always throws.
            e.printStackTrace();
        }
        divideRatio2();
        parseBaseDate();
        randomInt2();
        factorialProduct4();
        parseBaseTime();
        randomInt3();
        subtractDelta3();
        randomInt4();
        emptyLoop();
        divideRatio5();
        currentMoment();
        randomInt5();
        emptyLoop2();
        currentMoment2();
        emptyLoop3();
        emptyLoop4();
        emptyLoop5();
        randomInt6();
        try {
            throwFailure4();
        } catch (RuntimeException e) {
            // Expected: throwFailure4 always throws.
            e.printStackTrace();
        }
        divideRatio3();
        subtractDelta4();
    }
}
