/*
 * Holds many small, independent routines that build a fresh Date, a two-place rounded BigDecimal
 * result, a random int, a wrapped int product, a parsed timestamp or a clock-comparison message,
 * plus routines that always throw a wrapped exception. The methods share no fields and none calls
 * another, so each can be used alone in any order. runAll invokes them one after another and
 * discards every return value. It does not catch the RuntimeException from failWithWrapA, so a
 * runAll call ends at that step and the exception reaches its caller.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerDiagnostics {
    /**
     * Each call allocates a new Date holding the wall-clock time of that moment, so successive
     * calls may differ by some milliseconds.
     */
    public Date currentDateA() { return new Date(); }

    public Float ratioA() {
        // The double constructor keeps the exact binary value of the literal, which is very
        // slightly off from 12.12; the two-place rounding below absorbs that difference.
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        // Divides to exactly two decimal places with ties going to the even digit: 12.12 / 111.33
        // is about 0.10887, which rounds to 0.11, and floatValue then gives the nearest float to
        // 0.11.
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation and result as ratioA.
     */
    public Float ratioB() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceA() {
        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);
        // 12.33 - 312.55 is about -300.22 plus a tiny error from the binary doubles; setScale(2)
        // with half-even rounding removes that error, giving -300.22 before the float conversion.
        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateB() { return new Date(); }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach "Failed" through getCause.
     */
    public void failWithWrapA() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC() { return new Date(); }

    /**
     * Math.random is in [0, 1), so the sum lies in [1, 100001) and the cast truncates it to
     * 1..100000; for example 0.5 gives 50001.
     */
    public int randomInt() { return (int) (Math.random() * 100000 + 1); }

    public Date currentDateD() { return new Date(); }

    public void failWithWrapB() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockA() {
        long currentTime = System.currentTimeMillis();
        // The clock is read again inside each condition, so the two tests compare the first
        // reading with two different later readings. This branch can only be taken when the system
        // clock is set back between reads.
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceB() {
        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);
        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioC() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioD() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinA() {
        // The semicolon makes the loop body empty, so it only counts i up to 10 and leaves no
        // result.
        for(int i = 0; i < 10; i++);
    }

    public void spinB() {
        for(int i = 0; i < 10; i++);
    }

    public Long parseFixedTimestamp() {
        long resultInMillis = 0;
        // SimpleDateFormat interprets the text in the JVM's default time zone, so the epoch
        // milliseconds returned for this fixed text depend on that zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            resultInMillis = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException e) {
            e.printStackTrace();
        }
        return resultInMillis;
    }

    public void failWithWrapC() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockB() {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productFrom10To29() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            // int multiplication silently wraps modulo 2^32. The true product of 10 through 29 is
            // about 2.4e25, so the result is its low 32 bits read as a signed int. Those factors
            // hold 18 factors of two, so the low 18 bits of the result are always zero.
            product *= i;
        }
        return product;
    }

    public Float ratioE() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithWrapD() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped product as productFrom10To29.
     */
    public int productFrom10To29B() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void failWithWrapE() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateE() { return new Date(); }

    public void compareClockC() {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateF() { return new Date(); }

    public Float differenceC() {
        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);
        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateG() { return new Date(); }

    public Date currentDateH() { return new Date(); }

    public Float differenceD() {
        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);
        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productFrom10To29C() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same zone-dependent parse as parseFixedTimestamp, returning 0 on failure.
     */
    public Long parseFixedTimestampB() {
        long resultInMillis = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            resultInMillis = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException e) {
            e.printStackTrace();
        }
        return resultInMillis;
    }

    public void failWithWrapF() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockD() {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinC() {
        for(int i = 0; i < 10; i++);
    }

    public int randomIntB() { return (int) (Math.random() * 100000 + 1); }

    public Date currentDateI() { return new Date(); }

    public Date currentDateJ() { return new Date(); }

    public Float ratioF() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productFrom10To29D() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int randomIntC() { return (int) (Math.random() * 100000 + 1); }

    /**
     * Same three-reading comparison as compareClockA.
     */
    public void compareClockE() {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        currentDateA();
        ratioA();
        ratioB();
        differenceA();
        currentDateB();
        // failWithWrapA always throws and nothing here catches it, so no later call in this method
        // runs.
        failWithWrapA();
        currentDateC();
        randomInt();
        currentDateD();
        failWithWrapB();
        compareClockA();
        differenceB();
        ratioC();
        ratioD();
        spinA();
        spinB();
        parseFixedTimestamp();
        failWithWrapC();
        compareClockB();
        productFrom10To29();
        ratioE();
        failWithWrapD();
        productFrom10To29B();
        failWithWrapE();
        currentDateE();
        compareClockC();
        currentDateF();
        differenceC();
        currentDateG();
        currentDateH();
        differenceD();
        productFrom10To29C();
        parseFixedTimestampB();
        failWithWrapF();
        compareClockD();
        spinC();
        randomIntB();
        currentDateI();
        currentDateJ();
        ratioF();
        productFrom10To29D();
        randomIntC();
        compareClockE();
    }
}
