/*
 * Provides argument-free helpers: wrappers that always throw, parsing of a constant date string,
 * BigDecimal arithmetic on constant operands rounded to two decimals, clock comparisons that print
 * to standard output, empty counting loops, bounded random ints and int products. The class has no
 * fields, so the methods share no state and can be called in any order. runAllChecks calls them
 * one after another and discards their results.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DummyHelper {
    /**
     * Throws a checked Exception and catches it at once only to rewrap it, so every call ends in a
     * RuntimeException whose cause has the message "Failed", and callers need no throws clause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseTimestamp() {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads. No zone is given, so the constant is read in the device's default time
        // zone and the epoch milliseconds returned differ from zone to zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parsing fails, so a failure reaches the caller as 0L with only a printed
        // stack trace, not as an exception.
        long result = 0;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float computeRatio() {
        // new BigDecimal(double) takes the exact binary value of the double literal rather than
        // the decimal text 12.12, so the operand carries a long binary expansion.
        BigDecimal bigDecimal = new BigDecimal(12.12);
        // The quotient is rounded to two places with half-even: 12.12 / 111.33 is about 0.1089,
        // and its third digit 8 rounds it up to 0.11 before the float conversion.
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClock() {
        // The clock is read once here and again inside each condition, so the == test compares
        // against a third reading. At millisecond resolution successive reads are often equal, so
        // which line prints can vary between runs.
        long y = System.currentTimeMillis();
        if (System.currentTimeMillis() < y) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == y) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves exactly like raiseFailure.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public Float computeDifference() {
        // 12.33 − 312.55 is about −300.22; setScale(2, HALF_EVEN) cuts the binary tail left by the
        // double-built operands, so the float returned is about −300.22.
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return  bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public Float computeShare() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseDate() {
        // Same parse as parseTimestamp: default time zone, and 0 on a ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float computeOffset() {
        // Same subtraction and rounding as computeDifference.
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return  bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        // Allocates a new Date holding the current time on each call; nothing is cached, so two
        // calls can differ.
        return new Date();
    }

    public Float computeSpread() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return  bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public Float computeFraction() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeProportion() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void verifyClock() {
        // LIMIT_TS is a local holding one clock reading; the comparisons below work as in
        // checkClock.
        long LIMIT_TS = System.currentTimeMillis();
        if (System.currentTimeMillis() < LIMIT_TS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == LIMIT_TS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void inspectClock() {
        long limit = System.currentTimeMillis();
        if (System.currentTimeMillis() < limit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseLoop() {
        // The loop body is empty, so the method changes no state; it only counts index from 0 to 9
        // and returns.
        for (int index = 0; index < 10; index ++) {
        }
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public Float computeGap() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return  bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDelta() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return  bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentMoment() {
        return new Date();
    }

    public Long parseTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void raiseBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public void waitLoop() {
        for (int index = 0; index < 10; index ++) {
        }
    }

    public Float computeQuota() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computePortion() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber() {
        // Math.random() lies in [0, 1), so the product lies in [0, 100000); adding 1 and
        // truncating toward zero yields 1 to 100000 inclusive, e.g. 0.5 gives 50001 and 0.99999
        // gives 100000.
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeSplit() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRemainder() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return  bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRate() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void tickLoop() {
        for (int index = 0; index < 10; index ++) {
        }
    }

    public int productRange() {
        int result = 1;
        // Multiplies the twenty values 10 through 29. The true product far exceeds
        // Integer.MAX_VALUE, so int multiplication wraps silently and the result is only the low
        // 32 bits of that product.
        for (int index = 10; index < 30; index ++) {
            result = result * index;
        }
        return result;
    }

    public Float computeScale() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        return bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex() {
        // Same range as randomNumber, 1 to 100000.
        return (int) ((Math.random() * 100000) + 1);
    }

    public void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public Long parseMoment() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float computeResidual() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        return  bigDecimal.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoop() {
        for (int index = 0; index < 10; index ++) {
        }
    }

    public void idleLoop() {
        for (int index = 0; index < 10; index ++) {
        }
    }

    public int productSequence() {
        // Same wrapped product as productRange.
        int result = 1;
        for (int index = 10; index < 30; index ++) {
            result = result * index;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // raiseFailure throws on every call, so control leaves runAllChecks here with a
        // RuntimeException and none of the later calls in this list execute.
        raiseFailure();
        // Results are discarded; the only visible effects are printed lines and thrown exceptions.
        parseTimestamp();
        computeRatio();
        checkClock();
        raiseError();
        computeDifference();
        raiseException();
        computeShare();
        parseDate();
        computeOffset();
        currentDate();
        computeSpread();
        raiseAlert();
        computeFraction();
        computeProportion();
        verifyClock();
        currentTimestamp();
        inspectClock();
        pauseLoop();
        raiseFault();
        raiseIssue();
        computeGap();
        computeDelta();
        currentMoment();
        parseTime();
        raiseBreak();
        waitLoop();
        computeQuota();
        computePortion();
        randomNumber();
        computeSplit();
        computeRemainder();
        computeRate();
        tickLoop();
        productRange();
        computeScale();
        randomIndex();
        raiseCrash();
        parseMoment();
        computeResidual();
        spinLoop();
        idleLoop();
        productSequence();
    }
}
