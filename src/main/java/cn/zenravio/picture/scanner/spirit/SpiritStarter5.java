/*
 * Collects standalone routines that return a new Date, a ratio or a difference rounded to two
 * decimal places, an overflowed int product or a parsed fixed timestamp. Other routines print a
 * message after comparing clock readings, run empty loops or always throw a wrapped exception. No
 * state is shared between methods, and their results do not feed one another. runAll calls each
 * routine once in written order and discards the results. Every throwing call in runAll is
 * guarded: its stack trace is printed and the sequence continues, so each step is reached.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritStarter5 {

    /**
     * Returns a newly allocated Date set to the current wall-clock time.
     */
    public Date currentDate() { return new Date(); }

    public Float ratioA() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        // The quotient is cut to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089,
        // so the result is 0.11, and floatValue then converts it to the nearest float.
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockA() {
        // The comparisons below each call currentTimeMillis again, so the equality test uses a
        // later reading than the less-than test. Smaller is possible only if the system clock
        // moves backwards.
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceA() {
        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);
        // The exact binary doubles give a difference a hair off -300.22, and rounding to two
        // places with half-even restores -300.22 exactly before the float conversion.
        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceB() {
        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);
        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked Exception is rethrown wrapped as a RuntimeException, with the
     * original kept as its cause.
     */
    public void failWithWrap() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceC() {
        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);
        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioB() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void failWithWrapB() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinA() {
        // Empty body because of the trailing semicolon; the loop has no effect beyond running ten
        // iterations.
        for(int i = 0; i < 10; i++);
    }

    public void spinB() {
        for(int i = 0; i < 10; i++);
    }

    public void spinC() {
        for(int i = 0; i < 10; i++);
    }

    public int productFrom10To29() {
        int product = 1;
        // The running product overflows int and wraps silently. The real value of 10·11·…·29 is
        // about 2.4e25, so only its low 32 bits remain. With 18 factors of two among the terms,
        // the low 18 bits of the result are always zero.
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinD() {
        for(int i = 0; i < 10; i++);
    }

    public int productFrom10To29B() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void failWithWrapC() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceD() {
        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);
        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithWrapD() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceE() {
        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);
        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Date currentDateB() { return new Date(); }

    public Float differenceF() {
        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);
        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceG() {
        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);
        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceH() {
        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);
        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp() {
        long resultInMillis = 0;
        // Parsing uses the default time zone of the JVM, so the same text yields different epoch
        // milliseconds under different zone settings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            resultInMillis = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException e) {
            e.printStackTrace();
        }
        return resultInMillis;
    }

    public void failWithWrapE() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapF() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceI() {
        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);
        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceJ() {
        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);
        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceK() {
        BigDecimal numerator = new BigDecimal(12.33);
        BigDecimal denominator = new BigDecimal(312.55);
        return numerator.subtract(denominator).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same half-even division as ratioA, giving 0.11.
     */
    public Float ratioC() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same zone-dependent parse as parseFixedTimestamp, with 0 returned on failure.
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

    public Date currentDateC() { return new Date(); }

    public void failWithWrapG() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioD() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioE() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinE() {
        for(int i = 0; i < 10; i++);
    }

    public void spinF() {
        for(int i = 0; i < 10; i++);
    }

    public void spinG() {
        for(int i = 0; i < 10; i++);
    }

    public void spinH() {
        for(int i = 0; i < 10; i++);
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Return values are discarded, so only the printed clock messages and stack traces are
        // visible.
        currentDate();
        ratioA();
        compareClockA();
        differenceA();
        differenceB();
        // The guard catches the RuntimeException that failWithWrap always throws and prints it, so
        // the following calls still run; a bare call here would end runAll.
        try { failWithWrap(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceC();
        ratioB();
        compareClockB();
        compareClockC();
        try { failWithWrapB(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinA();
        spinB();
        spinC();
        productFrom10To29();
        spinD();
        productFrom10To29B();
        try { failWithWrapC(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceD();
        try { failWithWrapD(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceE();
        compareClockD();
        compareClockE();
        currentDateB();
        differenceF();
        differenceG();
        differenceH();
        parseFixedTimestamp();
        try { failWithWrapE(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { failWithWrapF(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceI();
        differenceJ();
        differenceK();
        ratioC();
        parseFixedTimestampB();
        currentDateC();
        // As with the other throwing calls above, the exception is printed and execution goes on
        // to the remaining steps.
        try { failWithWrapG(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioD();
        ratioE();
        spinE();
        spinF();
        spinG();
        // Last step; after it returns, runAll has made every call in this list exactly once.
        spinH();
    }
}
