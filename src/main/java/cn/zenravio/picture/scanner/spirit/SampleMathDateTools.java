/*
 * Collects routines with no shared state: fixed BigDecimal differences and ratios, random ints,
 * wall-clock comparisons, parsing of one fixed timestamp, current dates, integer products and
 * exceptions wrapped as RuntimeException. With no fields, a call influences another only through
 * the wall clock and the shared Math.random generator. Methods sharing a name stem have identical
 * bodies. runAllChecks reaches every method once and keeps going past each throwFailure call by
 * catching and printing its exception.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleMathDateTools {
    public Float getDifferenceOne() {
        // The double constructors carry binary rounding error far below the 0.005 step of scale 2,
        // so rounding always yields -300.22, which floatValue then narrows.
        return (new BigDecimal(12.33)).subtract(
                (new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getRatioOne() {
        // divide without a scale throws ArithmeticException when the quotient does not terminate;
        // supplying scale 2 and HALF_EVEN avoids that and gives 0.11 here.
        return (new BigDecimal(12.12))
                .divide((new BigDecimal(111.33)), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();

    }

    public Float getDifferenceTwo() {
        return (new BigDecimal(12.33)).subtract(
                (new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int nextRandomOne() {
        // The +1 shifts the range up so 0 cannot occur; results run from 1 to 100000, each about
        // equally likely.
        return (int) (Math.random() * 100000.0d + 1.0d);

    }

    public Float getDifferenceThree() {
        return (new BigDecimal(12.33)).subtract(
                (new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void checkTimeOne() {
        // current is read once; each of the two tests below takes its own new reading, so a tick
        // between them can skip the equality branch even when the first test saw no change.
        long current = System.currentTimeMillis();
        // This holds only if the wall clock moves backward between the reads.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkTimeTwo() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkTimeThree() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Long getParsedTimeOne() {
        // The pattern uses HH, the 0-23 hour field, so the fixed string is read in 24-hour time in
        // the default zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The lowercase l suffix makes this a long literal; its 0 is what the method returns if
        // parsing fails.
        long timeParsed = 0l;

        try {
            timeParsed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // Printing the stack trace is the only failure signal; the caller still receives 0.
            e.printStackTrace();
        }

        return timeParsed;
    }

    public Date getCurrentDateOne() {
        // Each call allocates a new Date, so callers can mutate the result without affecting other
        // calls.
        return new Date();
    }

    public int computeProductOne() {
        int result = 1;
        // The loop runs for counts 10 to 29, twenty multiplications; int arithmetic overflows at
        // count 18 and wraps, so the result is not the true product 29!/9!.
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        // Because the true product has eighteen factors of two and wrapping keeps the low 32 bits,
        // the low 18 bits of the result are always zero.
        return result;
    }

    public void checkTimeFour() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    public void checkTimeFive() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Long getParsedTimeTwo() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeParsed = 0l;

        try {
            // Date.getTime converts the parsed local time to milliseconds since the epoch in UTC.
            timeParsed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeParsed;
    }

    public int computeProductTwo() {
        int result = 1;
        // Starting from 1, the multiplicative identity, makes the first step yield 10 rather than
        // 0.
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    public Date getCurrentDateThree() {
        return new Date();
    }

    public void pauseOne() {
        // Ten empty iterations leave no trace and the method returns nothing.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped so it can leave this method without a throws
            // clause, which makes every call end abruptly with a RuntimeException whose cause
            // carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeProductThree() {
        int result = 1;
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    public int nextRandomTwo() {
        // Same computation as nextRandomOne, drawing the next value from the shared generator.
        return (int) (Math.random() * 100000.0d + 1.0d);

    }

    public int computeProductFour() {
        int result = 1;
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateFour() {
        return new Date();
    }

    public Float getRatioTwo() {
        return (new BigDecimal(12.12))
                .divide((new BigDecimal(111.33)), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();

    }

    public Float getRatioThree() {
        return (new BigDecimal(12.12))
                .divide((new BigDecimal(111.33)), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();

    }

    public Long getParsedTimeThree() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeParsed = 0l;

        try {
            timeParsed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeParsed;
    }

    public int computeProductFive() {
        int result = 1;
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    public Float getDifferenceFour() {
        return (new BigDecimal(12.33)).subtract(
                (new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getDifferenceFive() {
        return (new BigDecimal(12.33)).subtract(
                (new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int computeProductSix() {
        int result = 1;
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getCurrentDateFive() {
        return new Date();
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateSix() {
        return new Date();
    }

    public Float getRatioFour() {
        return (new BigDecimal(12.12))
                .divide((new BigDecimal(111.33)), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();

    }

    public void checkTimeSix() {
        long current = System.currentTimeMillis();
        // Every branch prints, so each call writes exactly one of three fixed lines.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void pauseFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Results of the value-returning calls are discarded, so what remains observable is
        // printed output and stack traces.
        getDifferenceOne();
        getRatioOne();
        getDifferenceTwo();
        nextRandomOne();
        getDifferenceThree();
        checkTimeOne();
        checkTimeTwo();
        checkTimeThree();
        getParsedTimeOne();
        getCurrentDateOne();
        computeProductOne();
        checkTimeFour();
        getCurrentDateTwo();
        checkTimeFive();
        getParsedTimeTwo();
        computeProductTwo();
        getCurrentDateThree();
        pauseOne();
        // The try around each throwFailure call is what lets the run continue; removing one would
        // stop runAllChecks at that call.
        try { throwFailureOne(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeProductThree();
        nextRandomTwo();
        computeProductFour();
        try { throwFailureThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        getCurrentDateFour();
        getRatioTwo();
        getRatioThree();
        getParsedTimeThree();
        computeProductFive();
        getDifferenceFour();
        getDifferenceFive();
        computeProductSix();
        try { throwFailureFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        pauseTwo();
        try { throwFailureFive(); } catch (RuntimeException e) { e.printStackTrace(); }
        pauseThree();
        getCurrentDateFive();
        try { throwFailureSix(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureSeven(); } catch (RuntimeException e) { e.printStackTrace(); }
        getCurrentDateSix();
        getRatioFour();
        checkTimeSix();
        pauseFour();
    }
}
