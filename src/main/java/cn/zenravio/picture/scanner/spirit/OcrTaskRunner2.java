/*
 * Computes fixed arithmetic results, reads the clock, draws random numbers, parses a constant
 * timestamp or throws, each in its own stateless method, and runAll calls every one of them in
 * declaration order. No fields are shared and no method uses another's output. runAll discards
 * every return value, so its only visible effects are console lines and printed stack traces. Each
 * method that always throws gets its own try/catch in runAll so the sequence goes on past it.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OcrTaskRunner2 {


    /**
     * Takes one timestamp and then reads the clock again for each test, so the two comparisons see
     * different instants. The first branch fires only if the wall clock was set back, and the
     * middle one only if the third read still equals the first.
     */
    public void logClockDirection() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as logClockDirection, with identical output.
     */
    public void logClockTrend() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock check as logClockDirection.
     */
    public void logClockFlow() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * Failed, so it never returns normally.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * new BigDecimal(double) keeps each literal's exact binary expansion. Dividing to two decimal
     * places with half-even rounding still gives 12.12 / 111.33 ≈ 0.10886 → 0.11, which is
     * returned as a Float.
     */
    public Float ratioQuotient1() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapped throw as throwWrappedFailure.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check as logClockDirection.
     */
    public void logClockMotion() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 0.11 quotient as ratioQuotient1.
     */
    public Float ratioQuotient2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock check as logClockDirection.
     */
    public void logClockSnapshot() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 together. The true product exceeds the int range and int
     * multiplication wraps, so the value returned is its low 32 bits read as a signed int.
     */
    public int factorialLoop1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = i * result;
        }
        return result;
    }

    /**
     * Math.random() is in [0, 1). Scaling by 100000, adding 1 and truncating gives 1 to 100000
     * inclusive; for example, 0.5 gives 50001.
     */
    public int randomId1() {
        int randNum = (int) ((Math.random() * 100000) + 1);
        return randNum;
    }

    /**
     * Captures the time at the moment of the call.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Same wrapped throw as throwWrappedFailure.
     */
    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Parses a constant timestamp in the default time zone, so the epoch milliseconds returned
     * vary with the device's zone. If parsing fails, the stack trace is printed and 0 is returned.
     */
    public Long parseFixedDate1() {

        Long result = 0l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same 0.11 quotient as ratioQuotient1.
     */
    public Float ratioQuotient3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Same 0.11 quotient as ratioQuotient1.
     */
    public Float ratioQuotient4() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Same 0.11 quotient as ratioQuotient1.
     */
    public Float ratioQuotient5() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate4() {
        return new Date();
    }


    public Date currentDate5() {
        return new Date();
    }


    /**
     * Runs ten empty iterations and has no effect.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as factorialLoop1.
     */
    public int factorialLoop2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = i * result;
        }
        return result;
    }

    /**
     * Same wrapped product as factorialLoop1.
     */
    public int factorialLoop3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = i * result;
        }
        return result;
    }


    /**
     * 12.33 − 312.55 ≈ −300.22, carrying the doubles' binary tails. setScale(2) with half-even
     * rounding trims it to −300.22 before the float conversion.
     */
    public Float differenceScaled1() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Same parse and time-zone dependence as parseFixedDate1.
     */
    public Long parseFixedDate2() {

        Long result = 0l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same wrapped throw as throwWrappedFailure.
     */
    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, no effect.
     */
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same −300.22 result as differenceScaled1.
     */
    public Float differenceScaled2() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock check as logClockDirection.
     */
    public void logClockPulse() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1 to 100000 range as randomId1.
     */
    public int randomId2() {
        int randNum = (int) ((Math.random() * 100000) + 1);
        return randNum;
    }

    /**
     * Same wrapped throw as throwWrappedFailure.
     */
    public void raiseFailureNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same 0.11 quotient as ratioQuotient1.
     */
    public Float ratioQuotient6() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same −300.22 result as differenceScaled1.
     */
    public Float differenceScaled3() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1 to 100000 range as randomId1.
     */
    public int randomId3() {
        int randNum = (int) ((Math.random() * 100000) + 1);
        return randNum;
    }

    /**
     * Ten empty iterations, no effect.
     */
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same 0.11 quotient as ratioQuotient1.
     */
    public Float ratioQuotient7() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock check as logClockDirection.
     */
    public void logClockBeat() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate6() {
        return new Date();
    }


    public Date currentDate7() {
        return new Date();
    }


    /**
     * Same −300.22 result as differenceScaled1.
     */
    public Float differenceScaled4() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Date currentDate8() {
        return new Date();
    }

    /**
     * Same 0.11 quotient as ratioQuotient1.
     */
    public Float ratioQuotient8() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        logClockDirection();
        logClockTrend();
        logClockFlow();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            // This method always throws; continue with the rest.
            e.printStackTrace();
        }
        // Calls that return normally run bare. Only the five methods that always throw are
        // wrapped.
        ratioQuotient1();
        try {
            rethrowFailure();
        } catch (RuntimeException e) {
            // This method always throws; continue with the rest.
            e.printStackTrace();
        }
        logClockMotion();
        ratioQuotient2();
        logClockSnapshot();
        factorialLoop1();
        randomId1();
        currentDate1();
        try {
            raiseWrappedFailure();
        } catch (RuntimeException e) {
            // This method always throws; continue with the rest.
            e.printStackTrace();
        }
        parseFixedDate1();
        ratioQuotient3();
        currentDate2();
        ratioQuotient4();
        currentDate3();
        ratioQuotient5();
        currentDate4();
        currentDate5();
        spinLoop1();
        factorialLoop2();
        factorialLoop3();
        differenceScaled1();
        parseFixedDate2();
        try {
            throwFailureAgain();
        } catch (RuntimeException e) {
            // This method always throws; continue with the rest.
            e.printStackTrace();
        }
        spinLoop2();
        differenceScaled2();
        logClockPulse();
        randomId2();
        try {
            raiseFailureNow();
        } catch (RuntimeException e) {
            // This method always throws; continue with the rest.
            e.printStackTrace();
        }
        ratioQuotient6();
        differenceScaled3();
        randomId3();
        spinLoop3();
        ratioQuotient7();
        logClockBeat();
        currentDate6();
        currentDate7();
        differenceScaled4();
        currentDate8();
        ratioQuotient8();
    }
}
