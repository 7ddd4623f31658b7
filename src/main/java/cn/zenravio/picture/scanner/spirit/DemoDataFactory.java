/*
 * Holds demonstration methods that build throwaway values or print a clock check, and runSteps
 * calls them in a fixed sequence and discards every result. The values are current dates, fixed
 * BigDecimal differences and quotients, random ints, a wrapped integer product and a fixed date
 * parse. The methods share no state, and each builds its own objects.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoDataFactory {

    /**
     * Each currentDate method returns a new Date set to the moment of the call, at millisecond
     * resolution.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }

    public Float differenceOne() {
        // new BigDecimal(double) keeps the exact binary value of each literal. The exact
        // difference is then rounded to 2 places half-even: 12.33 - 312.55 gives -300.22, returned
        // as a float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceTwo() {
        // Same computation and result as differenceOne.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientOne() {
        // divide keeps scale 2 with half-even rounding. 12.12 / 111.33 is about 0.1089, so the
        // third decimal, 8, rounds the result up to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientThree() {
        // Same computation as quotientOne, returning 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientSeven() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntOne() {
        // Math.random() lies in [0, 1), so the expression lies in [1, 100001), and the cast
        // truncates it to an int from 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Multiplies 10 through 29. The true product far exceeds Integer.MAX_VALUE, so int arithmetic
     * wraps and the result is that product modulo 2^32 in the signed range.
     */
    public int factorialProductTwo() {
        int ret = 1;
        for (int i = 10; i < 30; ++i) {
            ret *= i;
        }
        return ret;
    }

    /**
     * Same wrapped product as factorialProductTwo.
     */
    public int factorialProductThree() {
        int ret = 1;
        for (int i = 10; i < 30; ++i) {
            ret *= i;
        }
        return ret;
    }

    /**
     * Same scale-2 half-even division as quotientOne, giving 0.11.
     */
    public Float quotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each condition reads the clock again, so begin is compared with up to two later readings,
     * and exactly one of the three messages is printed. If the second reading equals begin but the
     * third is later, the last message prints.
     */
    public void checkClockMonotonic() {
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
     * SimpleDateFormat parses in the JVM default time zone, so the returned epoch milliseconds
     * depend on that zone. A new formatter per call means no formatter instance is shared between
     * calls. On ParseException, the trace is printed and 0L is returned.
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
     * Identical to parseFixedDateOne, with its own formatter.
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

    public Long parseFixedDateThree() {
        SimpleDateFormat ff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return ff.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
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

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException, so no throws clause
     * is needed; getCause() returns the wrapped exception.
     */
    public void failOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same unconditional throw as failOne.
     */
    public void failTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and has no observable effect.
     */
    public void loopTenOne() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    public void loopTenTwo() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    public void loopTenThree() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    public void failFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopTenFour() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    public void loopTenFive() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    /**
     * Identical to parseFixedDateOne.
     */
    public Long parseFixedDateFive() {
        SimpleDateFormat ff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return ff.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedDateSix() {
        SimpleDateFormat ff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return ff.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedDateSeven() {
        SimpleDateFormat ff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return ff.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedDateEight() {
        SimpleDateFormat ff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return ff.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same wrapped product of 10 through 29 as factorialProductTwo.
     */
    public int factorialProductOne() {
        int ret = 1;
        for (int i = 10; i < 30; ++i) {
            ret *= i;
        }
        return ret;
    }

    public void loopTenSix() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    public void loopTenSeven() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runSteps() {
        currentDateOne();
        currentDateTwo();
        currentDateThree();
        currentDateFour();
        currentDateFive();
        differenceOne();
        differenceTwo();
        differenceThree();
        quotientOne();
        quotientThree();
        quotientFour();
        quotientFive();
        quotientSix();
        quotientSeven();
        randomIntOne();
        randomIntTwo();
        randomIntThree();
        randomIntFour();
        randomIntFive();
        factorialProductTwo();
        factorialProductThree();
        quotientTwo();
        checkClockMonotonic();
        parseFixedDateOne();
        parseFixedDateTwo();
        parseFixedDateThree();
        parseFixedDateFour();
        // failOne always throws, and runSteps does not catch it, so the RuntimeException leaves
        // runSteps here and the calls below are not reached.
        failOne();
        failTwo();
        failThree();
        loopTenOne();
        loopTenTwo();
        loopTenThree();
        failFour();
        loopTenFour();
        loopTenFive();
        parseFixedDateFive();
        parseFixedDateSix();
        parseFixedDateSeven();
        parseFixedDateEight();
        factorialProductOne();
        loopTenSix();
        loopTenSeven();
    }
}
