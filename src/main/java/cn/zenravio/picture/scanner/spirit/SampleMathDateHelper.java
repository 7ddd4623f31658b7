/*
 * Groups self-contained routines for fixed BigDecimal arithmetic, bounded random ints, wall-clock
 * comparisons, parsing one fixed timestamp, current dates, integer products and throwing wrapped
 * exceptions. The class has no fields, so calls affect one another only through the clock and the
 * shared Math.random generator. Methods whose names share a stem have identical bodies. run calls
 * every method once, discards each result and catches the RuntimeException each throwFailure
 * method raises so later calls still happen.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleMathDateHelper {
    public int nextRandomOne() {
        // Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast
        // truncates it to an int from 1 to 100000; for example 0.999995 becomes 100000.5 and then
        // 100000.
        return (int) (Math.random() * 100000.0d + 1.0d);

    }

    public Float getRatioOne() {
        // Both operands come from double literals, so each holds the exact binary value nearest
        // its decimal; the quotient, about 0.10887, is rounded half-even at scale 2 to 0.11 and
        // then narrowed to a float.
        return (new BigDecimal(12.12))
                .divide((new BigDecimal(111.33)), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();

    }

    public int nextRandomTwo() {
        return (int) (Math.random() * 100000.0d + 1.0d);

    }

    public int nextRandomThree() {
        return (int) (Math.random() * 100000.0d + 1.0d);

    }

    public Float getRatioTwo() {
        // The binary error in the operands is far smaller than the 0.005 rounding step, so this
        // returns 0.11 on every call.
        return (new BigDecimal(12.12))
                .divide((new BigDecimal(111.33)), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();

    }

    public void throwFailureOne() {
        // The exception thrown here is always caught just below, so control never reaches the end
        // of the method normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets it leave a method with no
            // throws clause; callers find the original, with message Failed, as the cause.
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOne() {
        // The clock is read three times: here, for the less-than test and again for the equality
        // test, so the equality branch compares a newer reading than the first test did.
        long current = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can run.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkTimeTwo() {
        // Nothing is returned; the only outcome is one line printed to standard output.
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Float getRatioThree() {
        return (new BigDecimal(12.12))
                .divide((new BigDecimal(111.33)), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();

    }

    public int nextRandomFour() {
        return (int) (Math.random() * 100000.0d + 1.0d);

    }

    public int nextRandomFive() {
        return (int) (Math.random() * 100000.0d + 1.0d);

    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getDifferenceOne() {
        // Exact subtraction gives about -300.22 plus the tiny error from the double constructors;
        // setScale(2, HALF_EVEN) removes that error, leaving -300.22 before float narrowing.
        return (new BigDecimal(12.33)).subtract(
                (new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Long getParsedTimeOne() {
        // SimpleDateFormat uses the default time zone and locale, so the epoch milliseconds
        // returned for the same fixed string shift with the device's zone setting.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Remains 0 when parse throws, so a failed parse returns 0.
        long timeParsed = 0l;

        try {
            timeParsed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // The ParseException is only printed, not rethrown, so the method still returns
            // normally.
            e.printStackTrace();
        }

        return timeParsed;
    }

    public Long getParsedTimeTwo() {
        // SimpleDateFormat holds mutable state while parsing, and building a local instance per
        // call keeps that state confined to this call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeParsed = 0l;

        try {
            timeParsed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeParsed;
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

    public Date getCurrentDate() {
        // Date records the current time at millisecond precision when it is constructed.
        return new Date();
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void pauseFive() {
        // The loop body is empty and nothing leaves the method, so it has no observable effect;
        // the JIT may remove it.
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

    public Long getParsedTimeFour() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeParsed = 0l;

        try {
            timeParsed = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeParsed;
    }

    public int nextRandomSix() {
        return (int) (Math.random() * 100000.0d + 1.0d);

    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float getDifferenceTwo() {
        return (new BigDecimal(12.33)).subtract(
                (new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getRatioFour() {
        return (new BigDecimal(12.12))
                .divide((new BigDecimal(111.33)), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();

    }

    public Float getRatioFive() {
        return (new BigDecimal(12.12))
                .divide((new BigDecimal(111.33)), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();

    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseSeven() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeProductSix() {
        int result = 1;
        // Multiplies the twenty ints 10 through 29; the running product first passes
        // Integer.MAX_VALUE at factor 18, since 980179200 × 18 = 17643225600, and from then on
        // wraps.
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        // Wrapping keeps the low 32 bits of the true product, which holds eighteen factors of two,
        // so the result is always a multiple of 2^18.
        return result;
    }

    public void pauseOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int computeProductOne() {
        int result = 1;
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    public int computeProductTwo() {
        int result = 1;
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    public int computeProductThree() {
        int result = 1;
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    public int computeProductFour() {
        int result = 1;
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    public int computeProductFive() {
        int result = 1;
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // Return values are discarded, so the visible effects of run are the printed clock lines
        // and stack traces.
        nextRandomOne();
        getRatioOne();
        nextRandomTwo();
        nextRandomThree();
        getRatioTwo();
        // Each throwFailure call sits in its own try, so the exception it always raises is printed
        // and the sequence goes on to the next call.
        try { throwFailureOne(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkTimeOne();
        checkTimeTwo();
        getRatioThree();
        nextRandomFour();
        nextRandomFive();
        try { throwFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        getDifferenceOne();
        getParsedTimeOne();
        getParsedTimeTwo();
        checkTimeThree();
        getCurrentDate();
        try { throwFailureFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        getParsedTimeThree();
        pauseFive();
        try { throwFailureFive(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkTimeFour();
        getParsedTimeFour();
        nextRandomSix();
        try { throwFailureSix(); } catch (RuntimeException e) { e.printStackTrace(); }
        pauseSix();
        getDifferenceTwo();
        getRatioFour();
        getRatioFive();
        try { throwFailureSeven(); } catch (RuntimeException e) { e.printStackTrace(); }
        pauseSeven();
        try { throwFailureEight(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeProductSix();
        pauseOne();
        pauseTwo();
        pauseThree();
        pauseFour();
        computeProductOne();
        computeProductTwo();
        computeProductThree();
        computeProductFour();
        computeProductFive();
    }
}
