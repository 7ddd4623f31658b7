/*
 * Groups independent helpers that each run one fixed computation on hard-coded inputs and share no
 * state, so they can be called in any order. Some throw a RuntimeException wrapping a checked
 * Exception, and some return a new Date. Others divide or subtract fixed BigDecimal values rounded
 * to two places, multiply the integers 10 through 29, or parse one fixed date string. The rest
 * return a random int from 1 to 100000, compare clock readings and print the outcome, or run empty
 * loops. Many methods have identical bodies under different names.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ArithmeticUtils {

    /**
     * Always throws: the checked Exception with message Failed is caught at once and rethrown
     * wrapped in a RuntimeException, so callers see an unchecked exception whose cause carries
     * that message and need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the time of that call.
     */
    public Date currentDate() {
        return new Date();
    }

    public Float computeRatio() {
        // The double constructor keeps the exact binary value nearest 12.12, not the decimal
        // 12.12, but the two-place rounding below hides that difference.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Divides to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, which
        // becomes 0.11 before the conversion to float.
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseBaseTime() {
        // The pattern carries no zone, so the text is read in the JVM default time zone and the
        // returned epoch milliseconds follow that setting.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parsing fails, and that 0 is what the method then returns.
        long current = 0;
        try {
            current = sdf1.parse("2010-12-11 12:12:21").getTime(); //毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return current;
    }

    public int productOfRange() {
        int val = 1;
        // Multiplies the 20 integers 10 through 29; the running product first passes
        // Integer.MAX_VALUE at the factor 18 and wraps from then on, so the result is the true
        // product modulo 2^32 read as a signed int.
        for (int a = 10; a < 30; a++) {
            val *= a;
        }
        return val;
    }

    public int productSpan() {
        int val = 1;
        for (int a = 10; a < 30; a++) {
            val *= a;
        }
        return val;
    }

    public Date todayDate() {
        return new Date();
    }

    public Float computeDifference() {
        // The exact double values differ by about -300.22, and setScale with half-even rounding
        // fixes the result at -300.22 before the conversion to float.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public int productSeries() {
        int val = 1;
        for (int a = 10; a < 30; a++) {
            val *= a;
        }
        return val;
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void checkClockDrift() {
        // Takes one reading; each comparison below reads the clock again, so the branches test
        // later readings against a.
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            // Reached only if the wall clock was set back between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            // Reached when the later read falls in the same millisecond as a.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public void idleLoop() {
        // Ten empty iterations with no observable effect.
        for (int a = 0; a < 10; a++) {
        }
    }

    public void failOnError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseStartTime() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long current = 0;
        try {
            current = sdf1.parse("2010-12-11 12:12:21").getTime(); //毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return current;
    }

    public Float computeFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public int productChain() {
        int val = 1;
        for (int a = 10; a < 30; a++) {
            val *= a;
        }
        return val;
    }

    public Float computeMargin() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public void pauseLoop() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public void spinWait() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public Float computeOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public Date currentTime() {
        return new Date();
    }

    public Date currentStamp() {
        return new Date();
    }

    public Float computeBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDelta() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public Float computeResidual() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Returns the same 0.11 quotient as computeRatio; no subtraction is involved.
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public void busyWait() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public int productTail() {
        int val = 1;
        for (int a = 10; a < 30; a++) {
            val *= a;
        }
        return val;
    }

    public void verifyClockOrder() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseWait() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public int productRange() {
        int val = 1;
        for (int a = 10; a < 30; a++) {
            val *= a;
        }
        return val;
    }

    public Float computeProportion() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public int randomCode() {
        // Math.random() lies in [0, 1), so the product lies in [0, 100000); adding 1 and
        // truncating gives 1 to 100000 inclusive, for example 0.5 gives 50001 and 0.99999 gives
        // 100000.
        return (int) (Math.random() * (1 * 100000) + 1);
    }

    public int randomSeed() {
        return (int) (Math.random() * (1 * 100000) + 1);
    }

    public int randomValue() {
        return (int) (Math.random() * (1 * 100000) + 1);
    }

    public Date currentInstant() {
        return new Date();
    }

    public void idleWait() {
        // Same ten empty iterations as the other wait loops; nothing is returned or changed.
        for (int a = 0; a < 10; a++) {
        }
    }
}
