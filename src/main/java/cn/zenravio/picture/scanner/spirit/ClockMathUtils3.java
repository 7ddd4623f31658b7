/*
 * Groups the same families of fixed computations as ClockMathHelper2, again without fields: Float
 * results from BigDecimal arithmetic on fixed literals, clock comparisons that print a line, int
 * products of 10 through 29, random ints from 1 to 100000, new Dates, parses of one fixed
 * timestamp, and methods that always throw. Each method is independent and computes its result
 * from scratch. runAll calls them in sequence but catches nothing, so the RuntimeException from
 * throwWrapped ends it there and the calls written after it do not run through runAll.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockMathUtils3 {

    /**
     * 12.12 / 111.33 is about 0.10887; dividing at scale 2 with half-even rounding gives 0.11,
     * returned as 0.11f.
     */
    public Float divideToFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 12.33 - 312.55 becomes -300.22 after setScale(2); without that step the result would keep
     * the many digits of the literals' binary double values.
     */
    public Float subtractToFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * L holds the first reading, and each branch test calls currentTimeMillis again, so two
     * different later readings are compared against L. The first line prints only if the clock was
     * set backwards; equal readings within the same millisecond print the middle line.
     */
    public void checkClockOrder() {
        long L = System.currentTimeMillis();
        if (System.currentTimeMillis() < L) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == L) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Truncating 100000 * [0, 1) + 1 yields 1 to 100000; for example 0.99999 gives 100000.
     */
    public int randomInt() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * Each call allocates a fresh Date holding the current time in milliseconds.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same logic as checkClockOrder.
     */
    public void checkClockDirection() {
        long L = System.currentTimeMillis();
        if (System.currentTimeMillis() < L) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == L) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the exact product overflows, and the low 32 bits
     * returned are a multiple of 262144 because the factors hold 2^18.
     */
    public int productTo29A() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomNumber() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * Same wrapped product as productTo29A.
     */
    public int productTo29B() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int randomValue() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomSeed() {
        return (int) (100000 * Math.random() + 1);
    }

    public void spinOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same -300.22f as subtractToFloat.
     */
    public Float subtractAsFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productTo29C() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int randomCount() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * The fixed text matches the pattern, so parsing succeeds and the result is that wall-clock
     * time in the JVM's default zone as epoch milliseconds; a ParseException would print its trace
     * and leave 0.
     */
    public Long parseFixedDate() {
        long L = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            L = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return L;
    }

    public int productTo29D() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productTo29E() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Never returns: the checked Exception is wrapped as the cause of a RuntimeException, so
     * callers see an unchecked exception whose getCause() is the original.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to parseFixedDate; a new formatter per call means concurrent calls share no
     * SimpleDateFormat.
     */
    public Long parseFixedTime() {
        long L = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            L = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return L;
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void logClockStatus() {
        long L = System.currentTimeMillis();
        if (System.currentTimeMillis() < L) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == L) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Also always throws; it comes after throwWrapped in runAll, so runAll never reaches it.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseTimestamp() {
        long L = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            L = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return L;
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void verifyClockMoving() {
        long L = System.currentTimeMillis();
        if (System.currentTimeMillis() < L) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == L) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productTo29F() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Another -300.22f subtraction.
     */
    public Float subtractRounded() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex() {
        return (int) (100000 * Math.random() + 1);
    }

    public Float subtractScaled() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productTo29G() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productTo29H() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Returns a new Date for the current moment.
     */
    public Date newDate() {
        return new Date();
    }

    public int productTo29I() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int randomOffset() {
        return (int) (100000 * Math.random() + 1);
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Always throws the wrapped RuntimeException.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fixed parse as parseFixedDate, zone-dependent result.
     */
    public Long parseDateTime() {
        long L = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            L = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return L;
    }

    public Float subtractFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11f quotient as divideToFloat.
     */
    public Float divideFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        divideToFloat();
        subtractToFloat();
        checkClockOrder();
        randomInt();
        currentDate();
        checkClockDirection();
        productTo29A();
        randomNumber();
        productTo29B();
        randomValue();
        randomSeed();
        spinOne();
        subtractAsFloat();
        productTo29C();
        spinTwo();
        randomCount();
        parseFixedDate();
        productTo29D();
        productTo29E();
        // throwWrapped raises a RuntimeException that is not caught here, so runAll exits at this
        // call and everything below is skipped.
        throwWrapped();
        parseFixedTime();
        logClockStatus();
        throwFailure();
        parseTimestamp();
        spinThree();
        verifyClockMoving();
        productTo29F();
        subtractRounded();
        randomIndex();
        subtractScaled();
        productTo29G();
        productTo29H();
        newDate();
        productTo29I();
        randomOffset();
        spinFour();
        throwError();
        spinFive();
        throwFault();
        parseDateTime();
        subtractFloat();
        divideFloat();
        throwException();
    }
}
