/*
 * Collects argument-free routines that compute a fixed BigDecimal ratio or difference, parse a
 * constant timestamp, read the current date or clock, draw a random integer, wrap a checked
 * exception, multiply a fixed int range, or run an idle counter. The class has no fields, so calls
 * share no state and may come in any order; each suffixed variant has the same body as its base
 * method. Results go back to the caller, and only the clock checks and the parse-failure path
 * write any output.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscCalculator2 {
    /**
     * Divides the exact binary values of the two double literals at scale 2 with HALF_EVEN,
     * turning a quotient near 0.10887 into 0.11. The explicit scale keeps divide from throwing on
     * a quotient with no finite decimal form.
     */
    public Float computeRatio() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        Float ratio = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    /**
     * Subtracts to about -300.22 plus a tiny tail from the binary form of the literals, rounds to
     * two places, then narrows to float. HALF_EVEN sends exact ties to the even digit, as 0.135 to
     * 0.14, but this difference is far from a tie.
     */
    public Float computeDifference() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        Float difference = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    /**
     * Same arithmetic as computeDifference, giving the float nearest -300.22.
     */
    public Float computeDifferenceAlt() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        Float difference = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    /**
     * Parses the constant string with a format created per call, reading it in the JVM default
     * time zone, so the epoch value returned depends on that zone; a ParseException is printed and
     * 0L is returned instead.
     */
    public Long parseFixedTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float computeRatioAlt() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        Float ratio = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    /**
     * Each call returns a new Date stamped with the time of the call, in milliseconds since the
     * epoch.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Takes t1, then reads the clock again in each test. Readings in the same millisecond select
     * the middle message, while the first branch needs the wall clock to step backwards between
     * reads.
     */
    public void checkClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate: a fresh Date per call.
     */
    public Date currentDateAlt() {
        Date now = new Date();
        return now;
    }

    /**
     * Scales Math.random() from [0, 1) to [1, 100001) and truncates, so results run from 1 to
     * 100000; a draw of 0.5 gives 50001.
     */
    public int randomNumber() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    public int randomNumberAlt() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    public Float computeDifferenceAlt2() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        Float difference = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public void checkClockAlt() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockAlt2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioAlt2() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        Float ratio = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Long parseFixedTimeAlt() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date currentDateAlt2() {
        Date now = new Date();
        return now;
    }

    public Date currentDateAlt3() {
        Date now = new Date();
        return now;
    }

    public int randomNumberAlt2() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    public int randomNumberAlt3() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    public Date currentDateAlt4() {
        Date now = new Date();
        return now;
    }

    public Long parseFixedTimeAlt2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedTimeAlt3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Never returns normally: each call ends in a RuntimeException whose cause is the checked
     * Exception thrown inside the try.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumberAlt4() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    public void checkClockAlt3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumberAlt5() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    public int randomNumberAlt6() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    public int randomNumberAlt7() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    public Long parseFixedTimeAlt4() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float computeRatioAlt3() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        Float ratio = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public int randomNumberAlt8() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    /**
     * Increments a local ten times and discards it; there is no result and no side effect.
     */
    public void idleLoop() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    public void idleLoopAlt() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    /**
     * The product of 10 through 29 leaves int range once i reaches 18, since 980179200 × 18 =
     * 17643225600. After that each multiply wraps modulo 2^32, so the returned value is those
     * wrapped low 32 bits, not the true product.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopAlt2() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    public int productRangeAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopAlt3() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    public int productRangeAlt2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopAlt4() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    public int productRangeAlt3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopAlt5() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    public int productRangeAlt4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
}
