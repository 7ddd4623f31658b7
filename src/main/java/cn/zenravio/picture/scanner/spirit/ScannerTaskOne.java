/*
 * Stateless helpers that parse a fixed date text, do fixed BigDecimal division and subtraction,
 * read the clock, draw a random int, multiply a fixed int range, spin a short loop, or throw a
 * wrapped exception. run() invokes them one after another. The class has no fields, so the calls
 * share no state, and many methods repeat the same body under different names and return identical
 * results. run() drops every return value, so its visible effects come from the clock checks'
 * console lines and the printed stack traces.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerTaskOne {

    /**
     * SimpleDateFormat parses in the JVM's default time zone, so the returned epoch millis change
     * with the machine's zone; if parsing fails, the trace is printed and 0 is returned.
     */
    public Long parseSampleTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp2 = 0;
        try {
            Date date2 = sdf.parse("2010-12-11 12:12:21");
            timestamp2 = date2.getTime();
        } catch (ParseException e2) {
            e2.printStackTrace();
        }
        return timestamp2;
    }

    public Float ratioAlpha() {
        // new BigDecimal(double) holds the literal's exact binary value, but the quotient
        // 12.12/111.33 ≈ 0.1089 is cut to two places with HALF_EVEN, giving 0.11, and floatValue
        // returns the float nearest 0.11.
        BigDecimal numberA = new BigDecimal(12.12);
        BigDecimal numberB = new BigDecimal(111.33);
        BigDecimal numberC = numberA.divide(numberB, 2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public Float differenceAlpha() {
        // 12.33 − 312.55 gives −300.22 once setScale(2, HALF_EVEN) trims the binary-expansion
        // digits; floatValue then returns the nearest float to −300.22.
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    /**
     * Same constants and rounding as differenceAlpha, so this also returns about −300.22.
     */
    public Float differenceBeta() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    /**
     * Each comparison takes its own clock reading. The first branch fires only if the wall clock
     * was set back between the readings. Equality means the second reading fell in the same
     * millisecond as the first. The third reading is taken only when the second was not lower.
     */
    public void checkClockOne() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as differenceAlpha; the result is −300.22 as a float.
     */
    public Float differenceGamma() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    /**
     * A fresh Date is built on each call, holding the moment of the call, so a caller may mutate
     * it without touching any other caller's copy.
     */
    public Date currentDateAlpha() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Date currentDateBeta() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Float differenceDelta() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    /**
     * This method never returns normally. The checked Exception with message "Failed" is caught at
     * once and rethrown as the cause of an unchecked RuntimeException, so callers need no throws
     * clause, and getCause() gives back the inner exception.
     */
    public void throwWrappedAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same division as ratioAlpha, giving 0.11 after two-place HALF_EVEN rounding.
     */
    public Float ratioEpsilon() {
        BigDecimal numberA = new BigDecimal(12.12);
        BigDecimal numberB = new BigDecimal(111.33);
        BigDecimal numberC = numberA.divide(numberB, 2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public Date currentDateGamma() {
        Date nowDate = new Date();
        return nowDate;
    }

    /**
     * Same parse as parseSampleTimestamp, so its value also depends on the default time zone and
     * falls back to 0 on failure.
     */
    public Long parseSampleMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp2 = 0;
        try {
            Date date2 = sdf.parse("2010-12-11 12:12:21");
            timestamp2 = date2.getTime();
        } catch (ParseException e2) {
            e2.printStackTrace();
        }
        return timestamp2;
    }

    public Float ratioBeta() {
        BigDecimal numberA = new BigDecimal(12.12);
        BigDecimal numberB = new BigDecimal(111.33);
        BigDecimal numberC = numberA.divide(numberB, 2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public Date currentDateDelta() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Date currentDateEpsilon() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Date currentDateZeta() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Float ratioGamma() {
        BigDecimal numberA = new BigDecimal(12.12);
        BigDecimal numberB = new BigDecimal(111.33);
        BigDecimal numberC = numberA.divide(numberB, 2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public void throwWrappedBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateEta() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Float ratioDelta() {
        BigDecimal numberA = new BigDecimal(12.12);
        BigDecimal numberB = new BigDecimal(111.33);
        BigDecimal numberC = numberA.divide(numberB, 2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public Float differenceEpsilon() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public Float differenceZeta() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    /**
     * Same three-way clock comparison as checkClockOne; which message prints depends on how
     * quickly the readings follow each other, so output can vary from run to run.
     */
    public void checkClockTwo() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThree() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioZeta() {
        BigDecimal numberA = new BigDecimal(12.12);
        BigDecimal numberB = new BigDecimal(111.33);
        BigDecimal numberC = numberA.divide(numberB, 2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001), and the int cast
     * truncates it to 1..100000; for example, 0.5 gives 50001.
     */
    public int randomIntValue() {
        int max = 100000, min = 1;
        int result = (int) (Math.random() * max + min);
        return result;
    }

    public Float ratioEta() {
        BigDecimal numberA = new BigDecimal(12.12);
        BigDecimal numberB = new BigDecimal(111.33);
        BigDecimal numberC = numberA.divide(numberB, 2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    public void checkClockFour() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new SimpleDateFormat is made on each call, so no formatter instance is shared between
     * calls or threads.
     */
    public Long parseSampleEpoch() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp2 = 0;
        try {
            Date date2 = sdf.parse("2010-12-11 12:12:21");
            timestamp2 = date2.getTime();
        } catch (ParseException e2) {
            e2.printStackTrace();
        }
        return timestamp2;
    }

    /**
     * Like throwWrappedAlpha, this never completes normally; run catches the result and keeps
     * going.
     */
    public void throwWrappedGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float differenceEta() {
        BigDecimal numberA = new BigDecimal(12.33);
        BigDecimal numberB = new BigDecimal(312.55);
        BigDecimal numberC = numberA.subtract(numberB).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return numberC.floatValue();
    }

    /**
     * Counts index from 0 up to 10 and returns; with no fields, arguments or result, nothing it
     * does is visible to callers.
     */
    public void idleLoopAlpha() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    /**
     * Multiplies the twenty ints from 10 to 29. The true product is far beyond int range, so
     * Java's int multiplication wraps and the result is just the low 32 bits of that product, the
     * same on every call.
     */
    public int productRangeAlpha() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }

    public void idleLoopBeta() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public int productRangeBeta() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }

    public int productRangeGamma() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }

    public int productRangeDelta() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }

    public void idleLoopGamma() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void idleLoopDelta() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public int productRangeEpsilon() {
        int total = 1;
        for (int number = 10; number < 30; number++) {
            total *= number;
        }
        return total;
    }

    public void idleLoopEpsilon() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // Each call's result is dropped. Only the four throwing methods sit in try/catch, so an
        // unchecked exception from any other call here would end run early.
        parseSampleTimestamp();
        ratioAlpha();
        differenceAlpha();
        differenceBeta();
        checkClockOne();
        differenceGamma();
        currentDateAlpha();
        currentDateBeta();
        differenceDelta();
        try {
            throwWrappedAlpha();
        } catch (RuntimeException e) {
            // Always thrown by design; run carries on with the next method.
            e.printStackTrace();
        }
        ratioEpsilon();
        currentDateGamma();
        parseSampleMillis();
        ratioBeta();
        currentDateDelta();
        currentDateEpsilon();
        currentDateZeta();
        ratioGamma();
        try {
            throwWrappedBeta();
        } catch (RuntimeException e) {
            // Always thrown by design; run carries on with the next method.
            e.printStackTrace();
        }
        currentDateEta();
        ratioDelta();
        differenceEpsilon();
        differenceZeta();
        checkClockTwo();
        checkClockThree();
        ratioZeta();
        randomIntValue();
        ratioEta();
        checkClockFour();
        parseSampleEpoch();
        try {
            throwWrappedGamma();
        } catch (RuntimeException e) {
            // Always thrown by design; run carries on with the next method.
            e.printStackTrace();
        }
        try {
            throwWrappedDelta();
        } catch (RuntimeException e) {
            // Always thrown by design; run carries on with the next method.
            e.printStackTrace();
        }
        // The remaining calls throw no checked exceptions and only compute values that are
        // discarded.
        differenceEta();
        idleLoopAlpha();
        productRangeAlpha();
        idleLoopBeta();
        productRangeBeta();
        productRangeGamma();
        productRangeDelta();
        idleLoopGamma();
        idleLoopDelta();
        productRangeEpsilon();
        idleLoopEpsilon();
    }
}
