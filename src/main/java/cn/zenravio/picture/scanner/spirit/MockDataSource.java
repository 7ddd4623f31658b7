/*
 * Offers parameterless methods without fields that repeat a few fixed computations under many
 * names: a wrapped int product, BigDecimal differences and quotients rounded to two places, a
 * zone-dependent timestamp parse, random integers, fresh Dates, clock-comparison console output,
 * empty loops and always-throwing methods. runAllChecks invokes them one after another and catches
 * the exceptions from the throwing ones so the sequence reaches its end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Mock data and event simulator component
 */
public class MockDataSource {

    /**
     * Multiplies 10 through 29 as int. The exact product does not fit in 32 bits, so overflow
     * leaves the wrapped low 32 bits, and every call returns the same number.
     */
    public int productD() {
        int out = 1;
        for (int i = 10; i < 30; i++) {
            out *= i;
        }
        return out;
    }

    /**
     * Subtracts with BigDecimal, then rounds to scale 2 with half-even: 12.33 - 312.55 = -300.22,
     * returned as -300.22f. The operands come from double literals, and the rounding removes their
     * binary excess.
     */
    public Float differenceD() {
        BigDecimal a = new BigDecimal(12.33);

        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date holding the time of the call.
     */
    public Date dateSix() {
        return new Date();
    }

    /**
     * Compares two later clock reads against expire. Reads in the same millisecond print the
     * second message and a later millisecond prints the third. Only a backwards jump of the wall
     * clock prints the first.
     */
    public void clockOrder() {
        long expire = System.currentTimeMillis();
        if (System.currentTimeMillis() < expire) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expire) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateFive() {
        return new Date();
    }

    /**
     * Parses a fixed local timestamp in the default time zone, so the epoch milliseconds returned
     * differ between zones. On ParseException it prints the trace and returns 0.
     */
    public Long parseStampF() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return d.getTime();
    }

    /**
     * Loops ten times with an empty body and changes nothing.
     */
    public void loopH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void clockCheck() {
        long expire = System.currentTimeMillis();
        if (System.currentTimeMillis() < expire) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expire) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same zone-dependent parse as parseStampF.
     */
    public Long parseStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return d.getTime();
    }

    public Long parseStampE() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return d.getTime();
    }

    /**
     * Same -300.22f difference as differenceD.
     */
    public Float differenceC() {
        BigDecimal a = new BigDecimal(12.33);

        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date dateThree() {
        return new Date();
    }

    public void loopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws on every call: the checked Exception is wrapped in a RuntimeException before it
     * leaves the method, which is why runAllChecks calls it inside a try.
     */
    public void raiseIssue() {

        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }

    }

    public Long parseStampB() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return d.getTime();
    }

    public Date dateFour() {
        return new Date();
    }

    public int productE() {
        int out = 1;
        for (int i = 10; i < 30; i++) {
            out *= i;
        }
        return out;
    }

    /**
     * Same clock comparison as clockOrder, with output decided by timing alone.
     */
    public void clockProbe() {
        long expire = System.currentTimeMillis();
        if (System.currentTimeMillis() < expire) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expire) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Computes the difference 12.33 - 312.55, not a product, giving -300.22f.
     */
    public Float productC() {
        BigDecimal a = new BigDecimal(12.33);

        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Divides at scale 2 with half-even rounding, so the non-terminating quotient 12.12 / 111.33,
     * about 0.1089, becomes 0.11 without an ArithmeticException.
     */
    public Float quotientC() {

        BigDecimal a = new BigDecimal(12.12);

        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public void loopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date dateOne() {
        return new Date();
    }

    public Float productB() {
        BigDecimal a = new BigDecimal(12.33);

        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws, like raiseIssue.
     */
    public void raiseFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e3) {
            throw new RuntimeException(e3);
        }

    }

    /**
     * Identical to quotientC, returning 0.11f.
     */
    public Float quotientB() {

        BigDecimal a = new BigDecimal(12.12);

        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float quotientA() {

        BigDecimal a = new BigDecimal(12.12);

        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Date dateTwo() {
        return new Date();
    }

    public void raiseWarning() {

        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }

    }

    public void clockStatus() {
        long expire = System.currentTimeMillis();
        if (System.currentTimeMillis() < expire) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expire) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random returns a value in [0, 1). Scaling by 100000, adding 1 and truncating gives
     * 1..100000; for example, 0.99999 gives 100000 and 0.0 gives 1.
     */
    public int randomIdB() {
        double rawValue = Math.random();
        int boosted = (int) (rawValue * 100000 + 1);
        return boosted;
    }

    public void raiseAlert() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns the same wrapped int product of 10 through 29 as productD.
     */
    public int productOfRange() {
        int out = 1;
        for (int i = 10; i < 30; i++) {
            out *= i;
        }
        return out;
    }

    /**
     * Another copy of the -300.22f difference.
     */
    public Float productA() {
        BigDecimal a = new BigDecimal(12.33);

        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIdD() {
        double rawValue = Math.random();
        int boosted = (int) (rawValue * 100000 + 1);
        return boosted;
    }

    public int productF() {
        int out = 1;
        for (int i = 10; i < 30; i++) {
            out *= i;
        }
        return out;
    }

    public int randomIdA() {
        double rawValue = Math.random();
        int boosted = (int) (rawValue * 100000 + 1);
        return boosted;
    }

    public int randomIdE() {
        double rawValue = Math.random();
        int boosted = (int) (rawValue * 100000 + 1);
        return boosted;
    }

    public Date dateSeven() {
        return new Date();
    }

    public Date dateEight() {
        return new Date();
    }

    /**
     * Same zone-dependent parse of the fixed timestamp as parseStamp.
     */
    public Long parseStampC() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return d.getTime();
    }

    public Long parseStampD() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return d.getTime();
    }

    /**
     * Same 1..100000 random range as randomIdB.
     */
    public int randomIdC() {
        double rawValue = Math.random();
        int boosted = (int) (rawValue * 100000 + 1);
        return boosted;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Each result is discarded. The run's observable effects are the clock methods' console
        // lines and the stack traces printed for the caught exceptions and for any parse failure.
        productD();
        differenceD();
        dateSix();
        clockOrder();
        dateFive();
        parseStampF();
        loopH();
        clockCheck();
        parseStamp();
        parseStampE();
        differenceC();
        dateThree();
        loopB();
        loopC();
        try {
            raiseIssue();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseStampB();
        dateFour();
        productE();
        clockProbe();
        productC();
        quotientC();
        loopF();
        dateOne();
        productB();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        quotientB();
        quotientA();
        dateTwo();
        try {
            raiseWarning();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        clockStatus();
        randomIdB();
        try {
            raiseAlert();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        productOfRange();
        productA();
        randomIdD();
        productF();
        randomIdA();
        randomIdE();
        dateSeven();
        dateEight();
        parseStampC();
        parseStampD();
        randomIdC();
    }
}
