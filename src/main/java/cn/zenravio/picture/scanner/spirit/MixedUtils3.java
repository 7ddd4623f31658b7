/*
 * Gathers small helpers that keep no fields, so they can be called in any order: random ints, a
 * fixed BigDecimal quotient and difference rounded to two places, the parse of one fixed date-time
 * string into epoch milliseconds, the current Date, a printed three-way clock comparison, an
 * always-thrown wrapped exception, ten-pass empty loops and an int product. Methods sharing a name
 * stem with a different letter have identical bodies.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MixedUtils3 {
    /**
     * Math.random gives a double in [0, 1); scaled by 100000 and shifted by 1 it lies in [1,
     * 100001), and the int cast truncates it to 1..100000, so 0.123456 becomes 12346.
     */
    public int nextRandomId() {
        return (int) (Math.random() * 100000L + 1);
    }

    public int nextRandomCode() {
        return (int) (Math.random() * 100000L + 1);
    }

    /**
     * BigDecimal(double) takes the exact binary value of each literal; dividing at scale 2 with
     * half-even rounding turns 12.12 / 111.33, about 0.10886, into 0.11, returned as a float.
     */
    public Float computeRatioA() {
        return (new BigDecimal(12.12)).divide(
                new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimeA() {
        // A new formatter is made on each call, so no formatter instance is shared between
        // threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            // The string carries no zone, so it is read in the JVM default time zone and the
            // returned milliseconds differ between zones.
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the stack trace is printed and 0 is returned in place of a time.
            return 0L;
        }
    }

    public void logClockA() {
        long now = System.currentTimeMillis();
        // The clock is read once into now and again in each test; the first branch needs the
        // system clock to be set back between reads, and the second needs the later read to fall
        // in the same millisecond.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateA() {
        // Each call makes a new Date holding the time of that call.
        return new Date();
    }

    public void throwFailureA() {
        try {
            // The checked Exception is caught at once and rethrown wrapped in a RuntimeException,
            // so every call ends by throwing and callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runLoopA() {
        // The body is empty, so the ten passes change no state.
        for (int i = 0; i < 10; i++) {
            
        }
    }

    /**
     * Same fixed parse and zone dependence as parseTimeA, with 0 on failure.
     */
    public Long parseTimeB() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void runLoopB() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public Date currentDateB() {
        return new Date();
    }

    /**
     * Same 0.11 result as computeRatioA.
     */
    public Float computeRatioB() {
        return (new BigDecimal(12.12)).divide(
                new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int nextRandomKey() {
        return (int) (Math.random() * 100000L + 1);
    }

    public void runLoopC() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public int computeProductA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // The product 10 × 11 × … × 29 (twenty factors) is far beyond int range, so the
            // multiplications wrap and the value returned is that product reduced to a 32-bit
            // two's-complement int.
            result *= i;
        }
        return result;
    }

    public Long parseTimeC() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseTimeD() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void runLoopD() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void runLoopE() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public void logClockB() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The subtraction of the two exact binary values gives about -300.22; setScale(2) with
     * half-even rounding fixes it to -300.22 before the float conversion.
     */
    public Float computeDiffA() {
        BigDecimal retVal = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return retVal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same always-thrown wrapped exception as throwFailureA.
     */
    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDiffB() {
        BigDecimal retVal = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return retVal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimeE() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Date currentDateD() {
        return new Date();
    }

    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1..100000 range as nextRandomId.
     */
    public int nextRandomIndex() {
        return (int) (Math.random() * 100000L + 1);
    }

    /**
     * Same wrapped product as computeProductA.
     */
    public int computeProductB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float computeRatioC() {
        return (new BigDecimal(12.12)).divide(
                new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void runLoopF() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public Date currentDateE() {
        return new Date();
    }

    public int computeProductC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same -300.22 result as computeDiffA.
     */
    public Float computeDiffC() {
        BigDecimal retVal = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return retVal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void runLoopG() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every parseTime variant here yields the same value for a given default time zone.
     */
    public Long parseTimeF() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseTimeG() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Float computeRatioD() {
        return (new BigDecimal(12.12)).divide(
                new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimeH() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Long parseTimeI() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date dd;
        try {
            dd = sdf.parse("2010-12-11 12:12:21");
            return dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }
}
