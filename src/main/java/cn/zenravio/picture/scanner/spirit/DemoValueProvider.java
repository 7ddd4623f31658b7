/*
 * Supplies the same kinds of throwaway demonstration values as DemoDataFactory, with no shared
 * state. runAll calls every method once and discards the results. It wraps each throwFailure call
 * in a try/catch that prints the stack trace, so execution continues past those calls to the end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoValueProvider {
    /**
     * Returns a new Date for the moment of the call; currentDateTwo through currentDateFour behave
     * the same.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public Float quotientOne() {
        // Scale-2 half-even division: 12.12 / 111.33 is about 0.1089, which rounds to 0.11 before
        // conversion to float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceOne() {
        // The double constructor keeps each literal's binary value. The exact difference rounds at
        // scale 2 to -300.22, which is then converted to float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the clock three times: begin, then once for each tested condition. A tick between the
     * second and third readings sends control to the last branch even if the second reading
     * matched begin.
     */
    public void checkClockMonotonicOne() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses in the JVM default time zone with a formatter local to this call; on ParseException
     * it prints the trace and returns 0L.
     */
    public Long parseFixedDateOne() {
        SimpleDateFormat ff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return ff.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed".
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 10 × 11 × … × 29 does not fit in an int, so the result is that product wrapped modulo 2^32
     * into the signed range.
     */
    public int factorialProductOne() {
        int ret = 1;
        for (int i = 10; i < 30; ++i) {
            ret *= i;
        }
        return ret;
    }

    /**
     * Ten empty iterations with no observable effect.
     */
    public void loopTenOne() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    /**
     * The cast truncates values in [1, 100001) to 1..100000 inclusive.
     */
    public int randomIntOne() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void loopTenTwo() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    /**
     * Same division as quotientOne, returning 0.11.
     */
    public Float quotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseFixedDateOne; the result depends on the default time zone.
     */
    public Long parseFixedDateTwo() {
        SimpleDateFormat ff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return ff.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int randomIntThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float quotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateThree() {
        SimpleDateFormat ff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return ff.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Float differenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same throw as throwFailureOne.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void loopTenThree() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    public int randomIntFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Same three-reading clock check as checkClockMonotonicOne.
     */
    public void checkClockMonotonicTwo() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDateFour() {
        SimpleDateFormat ff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return ff.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float quotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same range as randomIntOne, 1 to 100000.
     */
    public int randomIntSix() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void loopTenFour() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    public int randomIntSeven() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped product as factorialProductOne.
     */
    public int factorialProductTwo() {
        int ret = 1;
        for (int i = 10; i < 30; ++i) {
            ret *= i;
        }
        return ret;
    }

    public Float quotientFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public void loopTenFive() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    /**
     * differenceFour through differenceSeven each return -300.22 like differenceOne.
     */
    public Float differenceFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceSix() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceSeven() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void loopTenSix() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    /**
     * throwFailureFour through throwFailureSix each always throw like throwFailureOne.
     */
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        currentDateOne();
        quotientOne();
        differenceOne();
        checkClockMonotonicOne();
        parseFixedDateOne();
        // Catching here lets runAll go on past a call that always throws; the trace goes to
        // standard error.
        try { throwFailureOne(); } catch (RuntimeException e) { e.printStackTrace(); }
        factorialProductOne();
        loopTenOne();
        randomIntOne();
        randomIntTwo();
        loopTenTwo();
        quotientTwo();
        parseFixedDateTwo();
        randomIntThree();
        quotientThree();
        parseFixedDateThree();
        currentDateTwo();
        differenceTwo();
        // Same catch-and-continue as the first throwFailure call.
        try { throwFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIntFour();
        loopTenThree();
        randomIntFive();
        differenceThree();
        currentDateThree();
        checkClockMonotonicTwo();
        parseFixedDateFour();
        quotientFour();
        randomIntSix();
        loopTenFour();
        randomIntSeven();
        try { throwFailureThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        factorialProductTwo();
        quotientFive();
        currentDateFour();
        loopTenFive();
        differenceFour();
        differenceFive();
        differenceSix();
        differenceSeven();
        loopTenSix();
        // Each of the last three calls throws and is caught on its own, so one failure does not
        // skip the next call.
        try { throwFailureFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureFive(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureSix(); } catch (RuntimeException e) { e.printStackTrace(); }
    }
}
