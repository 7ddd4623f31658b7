/*
 * Unconnected helpers with no fields: current-date getters, parsing of one fixed timestamp string,
 * an overflowing int product, fixed BigDecimal subtraction and division, random integers, checked
 * exceptions rewrapped as unchecked, and empty loops. runAll calls them in sequence and discards
 * every result. Many methods share one body under different names, so a change to one leaves its
 * copies as they are.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritScheduler {


    public Date timestamp() {
        // A new Date holding the wall-clock time of this call; today, current, now, dateNow, date
        // and newDate do the same.
        return new Date();
    }

    public Date today() {
        return new Date();
    }

    public Date current() {
        return new Date();
    }

    public Date now() {
        return new Date();
    }

    public Date dateNow() {
        return new Date();
    }

    public Date date() {
        return new Date();
    }

    public Long parseDateTime() {
        // The pattern is read in the default time zone, so the returned epoch milliseconds change
        // with that zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // If parsing fails the stack trace is printed and the method returns 0L instead of
            // throwing.
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date newDate() {
        return new Date();
    }

    public int productResult() {
        // Multiplies 10 through 29 in int: the true product passes Integer.MAX_VALUE at i = 18
        // (980179200 * 18 = 17643225600), and int arithmetic wraps without error, so the result is
        // the true product modulo 2^32 as a signed int.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void checkTimeDirection() {
        // Each branch test reads the clock again; a later read below time1 needs the wall clock to
        // be set back, and an equal read means the millisecond tick had not changed yet.
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow() {
        // Same check as checkTimeDirection; checkTimeOrder, checkClockDrift and checkClockSkew
        // repeat it too.
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productRange() {
        // Same loop as productResult; productValue, productTotal and productSum return this same
        // wrapped value.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void checkClockSkew() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productValue() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    public int productTotal() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public Float subtractAmounts() {
        // BigDecimal(double) keeps each literal's exact binary expansion, so the difference of
        // roughly -300.22 has trailing digits until setScale(2, HALF_EVEN) rounds it to -300.22
        // for the float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float subtractTotals() {
        // Same computation as subtractAmounts.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float subtractResult() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float subtractValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int nextRandomToken() {
        // Math.random lies in [0, 1), so the expression lies in [1, 100001) and truncation gives 1
        // to 100000; a draw of 0.25 gives 25001.
        return (int) (Math.random() * 100000 + 1);
    }

    public int nextRandomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int nextRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int nextRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideAmounts() {
        // The scale and rounding mode let the non-terminating quotient 12.12 / 111.33, about
        // 0.1089, be rounded to 0.11 instead of divide throwing ArithmeticException.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideTotals() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideValues() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productSum() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void throwFailure() {
        // The checked Exception is caught immediately and rethrown wrapped, so every call ends in
        // a RuntimeException whose cause is the original.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noopLoop() {
        // Ten empty iterations with no observable effect; spinWait, idleLoop, emptyLoop and
        // waitLoop are identical.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every return value is discarded; the visible effects are console output from the clock
        // checks and the exception thrown at throwFailure.
        timestamp();
        today();
        current();
        now();
        dateNow();
        date();
        parseDateTime();
        parseTimestamp();
        newDate();
        productResult();
        checkTimeDirection();
        checkTimeFlow();
        checkTimeOrder();
        checkClockDrift();
        productRange();
        checkClockSkew();
        productValue();
        productTotal();
        subtractAmounts();
        subtractTotals();
        subtractResult();
        subtractValues();
        nextRandomToken();
        nextRandomCode();
        nextRandomValue();
        nextRandomInt();
        divideAmounts();
        divideFloat();
        divideTotals();
        divideValues();
        productSum();
        // throwFailure always throws a RuntimeException, so runAll ends here and the calls below
        // it are not reached.
        throwFailure();
        raiseError();
        failFast();
        throwError();
        failWithRuntime();
        wrapFailure();
        rethrowFailure();
        noopLoop();
        spinWait();
        idleLoop();
        emptyLoop();
        waitLoop();
    }
}
